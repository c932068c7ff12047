package com.huawei.android.hms.push;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int upsdkDlDialog = 0x7f120253;

        private style() {
        }
    }

    public static final class string {
        public static final int connect_server_fail_prompt_toast = 0x7f11002a;
        public static final int getting_message_fail_prompt_toast = 0x7f110032;
        public static final int hms_abort = 0x7f110034;
        public static final int hms_abort_message = 0x7f110035;
        public static final int hms_bindfaildlg_message = 0x7f110036;
        public static final int hms_bindfaildlg_title = 0x7f110037;
        public static final int hms_cancel = 0x7f110038;
        public static final int hms_check_failure = 0x7f110039;
        public static final int hms_check_no_update = 0x7f11003a;
        public static final int hms_checking = 0x7f11003b;
        public static final int hms_confirm = 0x7f11003c;
        public static final int hms_download_failure = 0x7f11003d;
        public static final int hms_download_no_space = 0x7f11003e;
        public static final int hms_download_retry = 0x7f11003f;
        public static final int hms_downloading = 0x7f110040;
        public static final int hms_downloading_loading = 0x7f110041;
        public static final int hms_downloading_new = 0x7f110042;
        public static final int hms_gamebox_name = 0x7f110043;
        public static final int hms_install = 0x7f110044;
        public static final int hms_install_message = 0x7f110045;
        public static final int hms_push_channel = 0x7f110046;
        public static final int hms_retry = 0x7f110047;
        public static final int hms_update = 0x7f110048;
        public static final int hms_update_message = 0x7f110049;
        public static final int hms_update_message_new = 0x7f11004a;
        public static final int hms_update_title = 0x7f11004b;
        public static final int no_available_network_prompt_toast = 0x7f110058;
        public static final int third_app_dl_cancel_download_prompt_ex = 0x7f11007c;
        public static final int third_app_dl_install_failed = 0x7f11007d;
        public static final int third_app_dl_sure_cancel_download = 0x7f11007e;
        public static final int upsdk_app_dl_installing = 0x7f11008e;
        public static final int upsdk_app_download_info_new = 0x7f11008f;
        public static final int upsdk_app_size = 0x7f110090;
        public static final int upsdk_app_version = 0x7f110091;
        public static final int upsdk_cancel = 0x7f110092;
        public static final int upsdk_checking_update_prompt = 0x7f110093;
        public static final int upsdk_choice_update = 0x7f110094;
        public static final int upsdk_detail = 0x7f110095;
        public static final int upsdk_install = 0x7f110096;
        public static final int upsdk_ota_app_name = 0x7f110097;
        public static final int upsdk_ota_cancel = 0x7f110098;
        public static final int upsdk_ota_force_cancel_new = 0x7f110099;
        public static final int upsdk_ota_notify_updatebtn = 0x7f11009a;
        public static final int upsdk_ota_title = 0x7f11009b;
        public static final int upsdk_update_check_no_new_version = 0x7f11009c;
        public static final int upsdk_updating = 0x7f11009d;

        private string() {
        }
    }

    public static final class layout {
        public static final int hms_download_progress = 0x7f0c005f;
        public static final int hwpush_buttons_layout = 0x7f0c0062;
        public static final int hwpush_icons_layout = 0x7f0c0063;
        public static final int hwpush_layout2 = 0x7f0c0064;
        public static final int hwpush_layout4 = 0x7f0c0065;
        public static final int hwpush_layout7 = 0x7f0c0066;
        public static final int hwpush_layout8 = 0x7f0c0067;
        public static final int upsdk_app_dl_progress_dialog = 0x7f0c00bb;
        public static final int upsdk_ota_update_view = 0x7f0c00bc;

        private layout() {
        }
    }

    public static final class id {
        public static final int action = 0x7f090028;
        public static final int appsize_textview = 0x7f09005b;
        public static final int big_pic = 0x7f090072;
        public static final int cancel_imageview = 0x7f090086;
        public static final int content_layout = 0x7f0900b6;
        public static final int content_textview = 0x7f0900b7;
        public static final int divider = 0x7f0900e6;
        public static final int download_info_progress = 0x7f0900e9;
        public static final int hms_message_text = 0x7f090132;
        public static final int hms_progress_bar = 0x7f090133;
        public static final int hms_progress_text = 0x7f090134;
        public static final int icon = 0x7f090139;
        public static final int line1 = 0x7f09015c;
        public static final int line3 = 0x7f09015e;
        public static final int linear_buttons = 0x7f090164;
        public static final int linear_icons = 0x7f090166;
        public static final int name = 0x7f0901ac;
        public static final int name_layout = 0x7f0901af;
        public static final int name_textview = 0x7f0901b1;
        public static final int right_btn = 0x7f090247;
        public static final int size = 0x7f090279;
        public static final int size_layout = 0x7f09027a;
        public static final int small_btn = 0x7f09027d;
        public static final int smallicon = 0x7f09027e;
        public static final int status_bar_latest_event_content = 0x7f090294;
        public static final int text = 0x7f0902b1;
        public static final int third_app_dl_progress_text = 0x7f0902bb;
        public static final int third_app_dl_progressbar = 0x7f0902bc;
        public static final int third_app_warn_text = 0x7f0902bd;
        public static final int title = 0x7f0902c4;
        public static final int version = 0x7f090312;
        public static final int version_layout = 0x7f090314;
        public static final int version_textview = 0x7f090316;

        private id() {
        }
    }

    public static final class drawable {
        public static final int upsdk_btn_emphasis_normal_layer = 0x7f0800c3;
        public static final int upsdk_cancel_normal = 0x7f0800c4;
        public static final int upsdk_cancel_pressed = 0x7f0800c5;
        public static final int upsdk_third_download_bg = 0x7f0800c6;
        public static final int upsdk_update_all_button = 0x7f0800c7;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int upsdk_dialog_content_size = 0x7f070103;
        public static final int upsdk_dialog_subtitle_size = 0x7f070104;

        private dimen() {
        }
    }

    public static final class color {
        public static final int upsdk_black = 0x7f0600d4;
        public static final int upsdk_blue_text_007dff = 0x7f0600d5;
        public static final int upsdk_category_button_select_pressed = 0x7f0600d6;
        public static final int upsdk_category_button_select_stroke = 0x7f0600d7;
        public static final int upsdk_white = 0x7f0600d8;

        private color() {
        }
    }
}
