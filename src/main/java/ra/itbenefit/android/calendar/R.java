package ra.itbenefit.android.calendar;

/** Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
        public static final int cameraBearing=0x7f010003;
        public static final int cameraTargetLat=0x7f010004;
        public static final int cameraTargetLng=0x7f010005;
        public static final int cameraTilt=0x7f010006;
        public static final int cameraZoom=0x7f010007;
        public static final int mapType=0x7f010002;
        public static final int uiCompass=0x7f010008;
        public static final int uiRotateGestures=0x7f010009;
        public static final int uiScrollGestures=0x7f01000a;
        public static final int uiTiltGestures=0x7f01000b;
        public static final int uiZoomControls=0x7f01000c;
        public static final int uiZoomGestures=0x7f01000d;
        public static final int useViewLifecycle=0x7f01000e;
        public static final int zOrderOnTop=0x7f01000f;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000d;
        public static final int common_signin_btn_text_light=0x7f05000e;
        public static final int mediacontroller_bg=0x7f05000c;
        public static final int mediacontroller_bg_pressed=0x7f05000b;
        public static final int transparent=0x7f05000a;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int background=0x7f020001;
        public static final int button_green=0x7f020002;
        public static final int button_red=0x7f020003;
        public static final int common_signin_btn_icon_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_disabled_light=0x7f020008;
        public static final int common_signin_btn_icon_focus_dark=0x7f020009;
        public static final int common_signin_btn_icon_focus_light=0x7f02000a;
        public static final int common_signin_btn_icon_light=0x7f02000b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000c;
        public static final int common_signin_btn_icon_normal_light=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000f;
        public static final int common_signin_btn_text_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020013;
        public static final int common_signin_btn_text_disabled_light=0x7f020014;
        public static final int common_signin_btn_text_focus_dark=0x7f020015;
        public static final int common_signin_btn_text_focus_light=0x7f020016;
        public static final int common_signin_btn_text_light=0x7f020017;
        public static final int common_signin_btn_text_normal_dark=0x7f020018;
        public static final int common_signin_btn_text_normal_light=0x7f020019;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001a;
        public static final int common_signin_btn_text_pressed_light=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int ic_plusone_medium_off_client=0x7f02001d;
        public static final int ic_plusone_small_off_client=0x7f02001e;
        public static final int ic_plusone_standard_off_client=0x7f02001f;
        public static final int ic_plusone_tall_off_client=0x7f020020;
        public static final int mediacontroller_button=0x7f020021;
        public static final int mediacontroller_pause=0x7f020022;
        public static final int mediacontroller_play=0x7f020023;
        public static final int noimage=0x7f020024;
        public static final int scrubber_control_disabled_holo=0x7f020025;
        public static final int scrubber_control_focused_holo=0x7f020026;
        public static final int scrubber_control_normal_holo=0x7f020027;
        public static final int scrubber_control_pressed_holo=0x7f020028;
        public static final int scrubber_control_selector_holo=0x7f020029;
        public static final int scrubber_primary_holo=0x7f02002a;
        public static final int scrubber_progress_horizontal_holo_dark=0x7f02002b;
        public static final int scrubber_secondary_holo=0x7f02002c;
        public static final int scrubber_track_holo_dark=0x7f02002d;
    }
    public static final class id {
        public static final int adView1=0x7f06000a;
        public static final int adView2=0x7f06000b;
        public static final int btnloadmore=0x7f06000d;
        public static final int buffer=0x7f06001c;
        public static final int content=0x7f060020;
        public static final int content1=0x7f060007;
        public static final int content2=0x7f060008;
        public static final int content3=0x7f060009;
        public static final int download_rate=0x7f06001e;
        public static final int footer=0x7f06001b;
        public static final int hybrid=0x7f060004;
        public static final int icon=0x7f060017;
        public static final int image=0x7f06001a;
        public static final int load_rate=0x7f06001f;
        public static final int mediacontroller_file_name=0x7f060016;
        public static final int mediacontroller_play_pause=0x7f060012;
        public static final int mediacontroller_seekbar=0x7f060015;
        public static final int mediacontroller_time_current=0x7f060013;
        public static final int mediacontroller_time_total=0x7f060014;
        public static final int menu_settings=0x7f060021;
        public static final int middle_layer=0x7f060006;
        public static final int none=0x7f060000;
        public static final int normal=0x7f060001;
        public static final int probar=0x7f06001d;
        public static final int satellite=0x7f060002;
        public static final int terrain=0x7f060003;
        public static final int text=0x7f060019;
        public static final int title=0x7f060018;
        public static final int userVideoDuration=0x7f060010;
        public static final int userVideoThumbImageView=0x7f06000e;
        public static final int userVideoTitleTextView=0x7f06000f;
        public static final int userVideoViewer=0x7f060011;
        public static final int videosListView=0x7f06000c;
        public static final int warning=0x7f060005;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int actionscreen=0x7f030000;
        public static final int downloadscreen=0x7f030001;
        public static final int episode_listting=0x7f030002;
        public static final int episode_listting_row=0x7f030003;
        public static final int mediacontroller=0x7f030004;
        public static final int weltatro_notify=0x7f030005;
        public static final int videobuffer=0x7f030006;
        public static final int warning=0x7f030007;
    }
    public static final class menu {
        public static final int activity_main=0x7f0a0000;
    }
    public static final class raw {
        public static final int libarm=0x7f040000;
        public static final int test_cbr=0x7f040001;
    }
    public static final class string {
        public static final int VideoView_error_button=0x7f070025;
        public static final int VideoView_error_text_invalid_progressive_playback=0x7f070023;
        public static final int VideoView_error_text_unknown=0x7f070024;
        public static final int VideoView_error_title=0x7f070022;
        public static final int admob_banner_id=0x7f07002a;
        public static final int admob_fullscreen_id=0x7f07002b;
        public static final int app_name=0x7f070027;
        public static final int auth_client_needs_enabling_title=0x7f070015;
        public static final int auth_client_needs_installation_title=0x7f070016;
        public static final int auth_client_needs_update_title=0x7f070017;
        public static final int auth_client_play_services_err_notification_msg=0x7f070018;
        public static final int auth_client_requested_by_msg=0x7f070019;
        public static final int auth_client_using_bad_version_title=0x7f070014;
        public static final int common_google_play_services_enable_button=0x7f070006;
        public static final int common_google_play_services_enable_text=0x7f070005;
        public static final int common_google_play_services_enable_title=0x7f070004;
        public static final int common_google_play_services_install_button=0x7f070003;
        public static final int common_google_play_services_install_text_phone=0x7f070001;
        public static final int common_google_play_services_install_text_tablet=0x7f070002;
        public static final int common_google_play_services_install_title=0x7f070000;
        public static final int common_google_play_services_invalid_account_text=0x7f07000c;
        public static final int common_google_play_services_invalid_account_title=0x7f07000b;
        public static final int common_google_play_services_network_error_text=0x7f07000a;
        public static final int common_google_play_services_network_error_title=0x7f070009;
        public static final int common_google_play_services_unknown_issue=0x7f07000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f070010;
        public static final int common_google_play_services_unsupported_text=0x7f07000f;
        public static final int common_google_play_services_unsupported_title=0x7f07000e;
        public static final int common_google_play_services_update_button=0x7f070011;
        public static final int common_google_play_services_update_text=0x7f070008;
        public static final int common_google_play_services_update_title=0x7f070007;
        public static final int common_signin_button_text=0x7f070012;
        public static final int common_signin_button_text_long=0x7f070013;
        public static final int hello_world=0x7f070029;
        public static final int mediacontroller_play_pause=0x7f070026;
        public static final int menu_settings=0x7f070028;
        public static final int permission_group_tools_description=0x7f07001d;
        public static final int permission_group_tools_label=0x7f07001c;
        public static final int permission_receive_messages_description=0x7f07001f;
        public static final int permission_receive_messages_label=0x7f07001e;
        public static final int permission_write_providers_description=0x7f070021;
        public static final int permission_write_providers_label=0x7f070020;
        public static final int vitamio_init_decoders=0x7f07001b;
        public static final int vitamio_library_app_name=0x7f07001a;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090002;
        public static final int AppTheme=0x7f090003;
        public static final int MediaController_SeekBar=0x7f090000;
        public static final int MediaController_Text=0x7f090001;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize ra.itbenefit.android.calendar:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId ra.itbenefit.android.calendar:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name ra.itbenefit.android.calendar:adSize
        */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name ra.itbenefit.android.calendar:adUnitId
        */
        public static final int AdsAttrs_adUnitId = 1;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing ra.itbenefit.android.calendar:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat ra.itbenefit.android.calendar:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng ra.itbenefit.android.calendar:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt ra.itbenefit.android.calendar:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom ra.itbenefit.android.calendar:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType ra.itbenefit.android.calendar:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass ra.itbenefit.android.calendar:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures ra.itbenefit.android.calendar:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures ra.itbenefit.android.calendar:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures ra.itbenefit.android.calendar:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls ra.itbenefit.android.calendar:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures ra.itbenefit.android.calendar:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle ra.itbenefit.android.calendar:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop ra.itbenefit.android.calendar:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d,
            0x7f01000e, 0x7f01000f
        };
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:cameraBearing
        */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:cameraTilt
        */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:cameraZoom
        */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:mapType
        */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:uiCompass
        */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link ra.itbenefit.android.calendar.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name ra.itbenefit.android.calendar:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
