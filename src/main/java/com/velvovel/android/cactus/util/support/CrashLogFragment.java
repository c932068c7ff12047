/*
 * Builds a selectable, scrollable text view that is filled once, when the view is created. It
 * holds the error-level lines dumped from logcat, or a fixed message when reading fails or nothing
 * comes back.
 */
package com.velvovel.android.cactus.util.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Shows the crash log: the error lines of this app's log (logcat), or why they can't be read.
 */
public class CrashLogFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setTextIsSelectable(true);
        // The log is read synchronously while the view is built and is not refreshed afterwards.
        text.setText(readLog());
        ScrollView scroll = new ScrollView(inflater.getContext());
        scroll.addView(text);
        return scroll;
    }

    private static String readLog() {
        StringBuilder log = new StringBuilder();
        try {
            // -d dumps the current buffer and exits, -v time prefixes each line with its time, and
            // *:E keeps only error priority and above from every tag.
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "-v", "time", "*:E"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    log.append(line).append('\n');
                }
            }
        } catch (IOException e) {
            log.append("无法读取日志: ").append(e.getMessage());
        }
        // If no line was read and no error occurred, a placeholder replaces the blank view.
        return log.length() == 0 ? "暂无崩溃日志" : log.toString();
    }
}
