/*
 * A Robolectric shadow that replaces getFileNameByPackageName. It asks the class loader for every
 * class path location of the package and lists the classes directly inside it, from directories
 * and from jars. It returns them as fully qualified names in one set, so a class seen in two
 * locations appears once.
 */
package com.velvovel.android.cactus;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host-side stand-in for ARouter's dex scan: a JVM has no APK dex files, so the route classes of a
 * package are listed from the class path instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        Set<String> classNames = new HashSet<>();
        // Resource names use slashes, e.g. com.a.b becomes com/a/b.
        String path = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // URL paths are percent-encoded, so they are decoded before File opens them.
                // listFiles returns null when the path is not a readable directory.
                File[] files = new File(URLDecoder.decode(url.getPath(), "UTF-8")).listFiles();
                if (files != null) {
                    for (File file : files) {
                        String name = file.getName();
                        if (name.endsWith(".class")) {
                            // Cuts the six characters of ".class", e.g. Foo.class in com.a.b gives
                            // com.a.b.Foo.
                            classNames.add(packageName + "." + name.substring(0, name.length() - 6));
                        }
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                // try-with-resources closes the JarFile. The jar lists all of its entries, so the
                // filter below keeps only the package's own classes.
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        String name = entries.nextElement().getName();
                        // A further slash after the package prefix marks a subpackage, e.g.
                        // com/a/b/c/D.class is left out for com.a.b.
                        if (name.startsWith(path + "/") && name.endsWith(".class")
                                && name.indexOf('/', path.length() + 1) < 0) {
                            classNames.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        return classNames;
    }
}
