package im.ycz.fancy.api;

public final class R {
    public static final class styleable {
        public static final int[] FontFamily = new int[]{
                2130903199, 2130903200, 2130903201, 2130903202, 2130903203, 2130903204
        };
        public static final int[] FontFamilyFont = new int[]{
                2130903197, 2130903205, 2130903206
        };
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624202;
        public static final int TextAppearance_Compat_Notification_Info = 2131624203;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624205;
        public static final int TextAppearance_Compat_Notification_Time = 2131624208;
        public static final int TextAppearance_Compat_Notification_Title = 2131624210;
        public static final int Widget_Compat_NotificationActionContainer = 2131624328;
        public static final int Widget_Compat_NotificationActionText = 2131624329;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165356;
        public static final int notification_bg = 2131165357;
        public static final int notification_bg_low = 2131165358;
        public static final int notification_bg_low_normal = 2131165359;
        public static final int notification_bg_low_pressed = 2131165360;
        public static final int notification_bg_normal = 2131165361;
        public static final int notification_bg_normal_pressed = 2131165362;
        public static final int notification_icon_background = 2131165363;
        public static final int notification_template_icon_bg = 2131165364;
        public static final int notification_template_icon_low_bg = 2131165365;
        public static final int notification_tile_bg = 2131165366;
        public static final int notify_panel_notification_icon_bg = 2131165367;
    }

    public static final class string {
        public static final int error_request_io = 2131558445;
        public static final int error_request_network = 2131558446;
        public static final int status_bar_notification_info_overflow = 2131558465;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099724;
        public static final int compat_button_inset_vertical_material = 2131099725;
        public static final int compat_button_padding_horizontal_material = 2131099726;
        public static final int compat_button_padding_vertical_material = 2131099727;
        public static final int compat_control_corner_material = 2131099728;
        public static final int notification_action_icon_size = 2131099784;
        public static final int notification_action_text_size = 2131099785;
        public static final int notification_big_circle_margin = 2131099786;
        public static final int notification_content_margin_start = 2131099787;
        public static final int notification_large_icon_height = 2131099788;
        public static final int notification_large_icon_width = 2131099789;
        public static final int notification_main_column_padding_top = 2131099790;
        public static final int notification_media_narrow_margin = 2131099791;
        public static final int notification_right_icon_size = 2131099792;
        public static final int notification_right_side_padding_top = 2131099793;
        public static final int notification_small_icon_background_padding = 2131099794;
        public static final int notification_small_icon_size_as_large = 2131099795;
        public static final int notification_subtext_size = 2131099796;
        public static final int notification_top_pad = 2131099797;
        public static final int notification_top_pad_large_text = 2131099798;
    }

    public static final class layout {
        public static final int notification_action = 2131361887;
        public static final int notification_action_tombstone = 2131361888;
        public static final int notification_template_custom_big = 2131361895;
        public static final int notification_template_icon_group = 2131361896;
        public static final int notification_template_part_chronometer = 2131361900;
        public static final int notification_template_part_time = 2131361901;
    }

    public static final class id {
        public static final int action_container = 2131230737;
        public static final int action_divider = 2131230743;
        public static final int action_image = 2131230745;
        public static final int action_text = 2131230756;
        public static final int actions = 2131230761;
        public static final int async = 2131230768;
        public static final int blocking = 2131230771;
        public static final int chronometer = 2131230789;
        public static final int forever = 2131230852;
        public static final int icon = 2131230858;
        public static final int icon_group = 2131230859;
        public static final int info = 2131230868;
        public static final int italic = 2131230869;
        public static final int line1 = 2131230884;
        public static final int line3 = 2131230885;
        public static final int normal = 2131230910;
        public static final int notification_background = 2131230911;
        public static final int notification_main_column = 2131230912;
        public static final int notification_main_column_container = 2131230913;
        public static final int right_icon = 2131230926;
        public static final int right_side = 2131230927;
        public static final int text = 2131230975;
        public static final int text2 = 2131230976;
        public static final int time = 2131230982;
        public static final int title = 2131230983;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296268;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034211;
        public static final int notification_icon_bg_color = 2131034212;
        public static final int ripple_material_light = 2131034233;
        public static final int secondary_text_default_material_light = 2131034235;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class attr {
        public static final int font = 2130903197;
        public static final int fontProviderAuthority = 2130903199;
        public static final int fontProviderCerts = 2130903200;
        public static final int fontProviderFetchStrategy = 2130903201;
        public static final int fontProviderFetchTimeout = 2130903202;
        public static final int fontProviderPackage = 2130903203;
        public static final int fontProviderQuery = 2130903204;
        public static final int fontStyle = 2130903205;
        public static final int fontWeight = 2130903206;
    }
}
