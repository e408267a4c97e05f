package com.gallarix.resources;

/**
 * 自动生成的资源映射文件
 */
public final class R {
	/**
	 * Every int in R follows the Android resource id layout 0xPPTTEEEE: a package byte, a type
	 * byte and a 16-bit entry. All entries in this class share 0x7f04. For example, up2down is
	 * 0x7f04000a: package 0x7f, type 0x04, entry 10. The 11 entries fill 0x0000 to 0x000a, so the
	 * next one would be 0x7f04000b. These are static final int constants, so javac copies their
	 * values into every class that uses them. A changed value reaches a caller only after that
	 * caller is recompiled. Because they are constants, they can also be used as switch case
	 * labels and annotation arguments.
	 */
	public final static class anim {

		/**
		 * 动画
		 */
		public static final int fragment_in = 0x7f040000;
		public static final int fragment_out = 0x7f040001;
		public static final int left2right_in = 0x7f040002;
		public static final int left2right_out = 0x7f040003;

		public static final int pop_left_hide_anim = 0x7f040004;
		public static final int pop_left_show_anim = 0x7f040005;
		public static final int pop_top_hide_anim = 0x7f040006;
		public static final int pop_top_show_anim = 0x7f040007;
		public static final int rotate = 0x7f040008;
		public static final int rotate_loading = 0x7f040009;
		public static final int up2down = 0x7f04000a;
	}

	/**
	 * Attribute ids all share the prefix 0x7f01 and fill 0x7f010000 to 0x7f010018 with no gap, 25
	 * entries in all. The file lists them out of id order; only the values matter. Each Styleable
	 * array below depends on those values being ascending within it. Changing an id here can
	 * therefore change where it must sit in a Styleable array, and so its offset constant too.
	 */
	public final static class attr {

        /**
         * 0x7f010005 is the only entry of Styleable.PowerImageView, at offset 0.
         */
        public static final int auto_play = 0x7f010005;

        /**
         * Attribute id 0x7f010002 is third in Styleable.SeekBarPressure, at offset 2. The value is
         * an id, not a time.
         */
        public static final int duration = 0x7f010002;

        /**
         * Attribute id 0x7f010004 is the last of the SeekBarPressure attributes, at offset 4. It
         * is a custom attribute of this package with the 0x7f prefix, so it is not a framework
         * height attribute.
         */
        public static final int height = 0x7f010004;

        /**
         * my_color to my_orientation are the consecutive ids 0x7f010006 to 0x7f010009, at offsets
         * 0 to 3 of Styleable.DashedLineView. my_stroke (0x7f010007) is listed after
         * my_orientation here, but it is second in the array because the array follows the ids,
         * not this listing.
         */
        public static final int my_color = 0x7f010006;
        public static final int my_effect = 0x7f010008;
        public static final int my_orientation = 0x7f010009;

        public static final int my_stroke = 0x7f010007;

        /**
         * 圆角
         */
        public static final int riv_border_color = 0x7f010010;
        /**
         * riv_border_width (0x7f01000f) is one below riv_border_color (0x7f010010), which is
         * listed above it. So in Styleable.RoundedImageView the width comes first, at offset 6,
         * and the colour second, at 7.
         */
        public static final int riv_border_width = 0x7f01000f;
        /**
         * This is the lowest riv_ id, 0x7f01000a, so it takes offset 1 in RoundedImageView, right
         * after android.R.attr.scaleType. The four corner radii follow at 0x0b to 0x0e in the
         * order top left, top right, bottom left, bottom right. That is also their offset order, 2
         * to 5.
         */
        public static final int riv_corner_radius = 0x7f01000a;
        public static final int riv_corner_radius_bottom_left = 0x7f01000d;
        public static final int riv_corner_radius_bottom_right = 0x7f01000e;
        public static final int riv_corner_radius_top_left = 0x7f01000b;
        public static final int riv_corner_radius_top_right = 0x7f01000c;
        public static final int riv_mutate_background = 0x7f010011;
        public static final int riv_oval = 0x7f010012;
        public static final int riv_tile_mode = 0x7f010013;
        public static final int riv_tile_mode_x = 0x7f010014;
        public static final int riv_tile_mode_y = 0x7f010015;

        /**
         * 0x7f010001, offset 1 in SeekBarPressure. It is listed after the riv_ group here, but its
         * id is one above minValue.
         */
        public static final int maxValue = 0x7f010001;

        /**
         * 0x7f010000 is the lowest id in attr. In any Styleable array that holds it, it comes
         * first among this package's attributes; only framework ids with package byte 0x01 can
         * sort before it.
         */
        public static final int minValue = 0x7f010000;

        /**
         * swipeEnable  是否允许滑动
         */
        public static final int swipeEnable = 0x7f010016;
        /**
         * 0x7f010017, offset 1 in SwipeMenuLayout, between swipeEnable and leftSwipe.
         */
        public static final int ios = 0x7f010017;
        /**
         * 0x7f010018 is the highest id in Attr, so it sorts last in any Styleable array it is part
         * of.
         */
        public static final int leftSwipe = 0x7f010018;
        /**
         * 0x7f010003, offset 3 in SeekBarPressure, even though it is listed last in attr.
         */
        public static final int width = 0x7f010003;
	}

	/**
	 * Colour ids share 0x7f07 and fill 0x7f070000 (txt_orange) to 0x7f070046, 71 entries, listed
	 * out of id order. They are resource ids, not ARGB values. For example, white is 0x7f070010
	 * and has to be resolved through the resources before it is used where a colour int is
	 * expected.
	 */
	public final static class color {

        /**
         * 背景色
         */
        public static final int bg_f5 = 0x7f070015;
        public static final int bg_glass = 0x7f07002e;
        public static final int bg_green = 0x7f07002d;
        public static final int bg_light_gray = 0x7f07002f;
        public static final int bg_mb = 0x7f070030;

        public static final int black = 0x7f07000e;
        public static final int blue = 0x7f070029;
        public static final int bt_green = 0x7f070032;
        public static final int bt_red = 0x7f070031;
        public static final int darkgrey = 0x7f07000f;
        public static final int darkyellow = 0x7f070013;
        public static final int gray_3 = 0x7f070017;
        public static final int gray_4 = 0x7f070018;
        public static final int gray_5 = 0x7f070019;
        public static final int gray_6 = 0x7f07001a;
        public static final int gray_7 = 0x7f07001b;
        public static final int gray_8 = 0x7f07001c;
        public static final int gray_9 = 0x7f07001d;

        public static final int gray_c = 0x7f070016;
        public static final int green = 0x7f070028;
        public static final int grey = 0x7f07000d;
        /**
         * grey_3 (0x7f070036) and gray_3 (0x7f070017) are separate entries despite the
         * near-identical names. The same is true of grey_6 and gray_6, grey_9 and gray_9, and
         * grey_c and gray_c. Editing one never changes the other.
         */
        public static final int grey_3 = 0x7f070036;
        public static final int grey_6 = 0x7f070035;
        public static final int grey_9 = 0x7f070034;
        public static final int grey_c = 0x7f070033;

        /**
         * 分割线
         */
        public static final int line = 0x7f070014;
        public static final int line_color_dept = 0x7f070009;
        public static final int line_color_split = 0x7f07000a;
        public static final int possible_result_points = 0x7f070022;
        public static final int red = 0x7f070011;
        public static final int result_image_border = 0x7f070023;
        public static final int result_minor_text = 0x7f070024;
        public static final int result_points = 0x7f070025;
        public static final int result_text = 0x7f070026;
        public static final int result_view = 0x7f070027;
        /**
         * Color2.transparent (0x7f07000b) and Style.transparent (0x7f090004) share a name but not
         * a type or a value, and neither can stand in for the other.
         */
        public static final int transparent = 0x7f07000b;
        public static final int transparent2 = 0x7f07000c;
        public static final int txt_black = 0x7f070001;
        public static final int txt_blue = 0x7f070003;
        public static final int txt_blue_dept = 0x7f070004;
        public static final int txt_gray = 0x7f07002a;
        public static final int txt_gray2 = 0x7f07002b;
        public static final int txt_gray3 = 0x7f07002c;
        public static final int txt_green = 0x7f070007;
        public static final int txt_green_dept = 0x7f070008;
        public static final int txt_orange = 0x7f070000;
        public static final int txt_red = 0x7f070005;
        public static final int txt_red_fen = 0x7f070006;
        public static final int txt_white = 0x7f070002;

        /**
         * 友盟分享
         */
        public static final int umeng_socialize_color_group = 0x7f070038;
        /**
         * The umeng_socialize_ colours take the top of the colour range, 0x7f070037 to 0x7f070046.
         * Their order in this list differs from their id order.
         */
        public static final int umeng_socialize_comments_bg = 0x7f070037;
        public static final int umeng_socialize_divider = 0x7f07003b;
        public static final int umeng_socialize_edit_bg = 0x7f070042;
        public static final int umeng_socialize_grid_divider_line = 0x7f070043;
        public static final int umeng_socialize_list_item_bgcolor = 0x7f07003a;
        public static final int umeng_socialize_list_item_textcolor = 0x7f070039;
        public static final int umeng_socialize_shareactivity = 0x7f070045;
        public static final int umeng_socialize_shareactivitydefault = 0x7f070046;
        public static final int umeng_socialize_text_friends_list = 0x7f07003e;
        public static final int umeng_socialize_text_share_content = 0x7f07003f;
        public static final int umeng_socialize_text_time = 0x7f07003c;
        public static final int umeng_socialize_text_title = 0x7f07003d;
        public static final int umeng_socialize_text_ucenter = 0x7f070041;
        public static final int umeng_socialize_ucenter_bg = 0x7f070040;
        public static final int umeng_socialize_web_bg = 0x7f070044;
        public static final int viewfinder_frame = 0x7f07001e;
        public static final int viewfinder_laser = 0x7f07001f;
        public static final int viewfinder_mask = 0x7f070020;
        public static final int viewfinder_mask2 = 0x7f070021;
        public static final int white = 0x7f070010;
        public static final int yellow = 0x7f070012;
	}

	/**
	 * Dimension ids share 0x7f0a and fill 0x7f0a0000 to 0x7f0a0008. They are ids, not sizes. The
	 * size comes from resolving the id through the resources, which is where any unit conversion
	 * happens.
	 */
	public final static class dimen {

		public static final int alphabet_size = 0x7f0a0006;
		public static final int list_item_info = 0x7f0a0005;
		public static final int list_item_pic_title = 0x7f0a0002;
		public static final int list_item_time = 0x7f0a0004;
		public static final int list_item_title = 0x7f0a0003;
		public static final int title_menu_focus = 0x7f0a0000;
		public static final int title_menu_normal = 0x7f0a0001;
		public static final int umeng_socialize_pad_window_height = 0x7f0a0007;
		public static final int umeng_socialize_pad_window_width = 0x7f0a0008;
	}

	/**
	 * Drawable ids share 0x7f02 and fill 0x7f020000 to 0x7f020187, 392 entries. The values rise by
	 * one down this alphabetical list. Because callers hold these values inlined, renumbering the
	 * list to fit a new name in the middle would leave any caller compiled against the old numbers
	 * loading a different drawable.
	 */
	public final static class drawable {

        public static final int a = 0x7f020000;
        public static final int activity_baoming = 0x7f020001;
        public static final int activity_dizhi = 0x7f020002;
        public static final int activity_fenxiang = 0x7f020003;
        public static final int activity_shijian = 0x7f020004;
        public static final int activity_shoucang = 0x7f020005;
        public static final int activity_shoucang_highlight = 0x7f020006;
        public static final int addr_hot_shap = 0x7f020007;
        public static final int address_dingwei = 0x7f020008;
        public static final int address_duigou = 0x7f020009;
        public static final int advert_point_h = 0x7f02000a;
        public static final int advert_point_n = 0x7f02000b;
        public static final int arrow = 0x7f02000c;
        public static final int article_dianzan = 0x7f02000d;
        public static final int article_dianzan_highlight = 0x7f02000e;
        public static final int article_guanbi = 0x7f02000f;
        public static final int border_bg = 0x7f020010;
        public static final int bottom_bg = 0x7f020011;
        public static final int buttom_shap_assess = 0x7f020012;
        public static final int buttom_shap_assess_bg = 0x7f020013;
        public static final int buttom_shap_assess_input = 0x7f020014;
        public static final int buttom_shap_city_search = 0x7f020015;
        public static final int buttom_shap_empty_9f9f9f = 0x7f020016;
        public static final int buttom_shap_empty_gray = 0x7f020017;
        public static final int buttom_shap_empty_gray_c = 0x7f020018;
        public static final int buttom_shap_empty_white = 0x7f020019;
        public static final int buttom_shap_filled_addr_gray = 0x7f02001a;
        public static final int buttom_shap_filled_addr_red = 0x7f02001b;
        public static final int buttom_shap_filled_down_border = 0x7f02001c;
        public static final int buttom_shap_filled_down_close = 0x7f02001d;
        public static final int buttom_shap_filled_down_close2 = 0x7f02001e;
        public static final int buttom_shap_filled_left_white = 0x7f02001f;
        public static final int buttom_shap_filled_mark = 0x7f020020;
        public static final int buttom_shap_filled_open_close = 0x7f020021;
        public static final int buttom_shap_filled_open_close_txt_red = 0x7f020022;
        public static final int buttom_shap_filled_open_close_txt_yellow = 0x7f020023;
        public static final int buttom_shap_filled_orange = 0x7f020024;
        public static final int buttom_shap_filled_order = 0x7f020025;
        public static final int buttom_shap_filled_red = 0x7f020026;
        public static final int buttom_shap_filled_red2 = 0x7f020027;
        public static final int buttom_shap_filled_red2_h = 0x7f020028;
        public static final int buttom_shap_filled_red2_n = 0x7f020029;
        public static final int buttom_shap_filled_red_h = 0x7f02002a;
        public static final int buttom_shap_filled_red_n = 0x7f02002b;
        public static final int buttom_shap_filled_right_red = 0x7f02002c;
        public static final int buttom_shap_filled_white = 0x7f02002d;
        public static final int buttom_shap_filled_white_h = 0x7f02002e;
        public static final int buttom_shap_filled_white_n = 0x7f02002f;
        public static final int buttom_shap_filled_yellow = 0x7f020030;
        public static final int buttom_shap_filled_yellow_h = 0x7f020031;
        public static final int buttom_shap_filled_yellow_n = 0x7f020032;
        public static final int buttom_shap_help = 0x7f020033;
        public static final int buttom_shap_suggest = 0x7f020034;
        public static final int button_shap_car_color_border = 0x7f020035;
        public static final int button_shap_checkcode_orange = 0x7f020036;
        public static final int button_shap_regist_orange = 0x7f020037;
        public static final int cal_shap_filled_red = 0x7f020038;
        public static final int cal_shap_filled_red_h = 0x7f020039;
        public static final int cal_shap_filled_red_n = 0x7f02003a;
        public static final int car_list_shap = 0x7f02003b;
        public static final int car_shap = 0x7f02003c;
        public static final int car_sou_invit_shap = 0x7f02003d;
        public static final int car_sou_reserve_shap = 0x7f02003e;
        public static final int center_menu_shap = 0x7f02003f;
        public static final int check = 0x7f020040;
        public static final int check2 = 0x7f020041;
        public static final int check_h = 0x7f020042;
        public static final int check_n = 0x7f020043;
        public static final int choose_item_shap = 0x7f020044;
        public static final int circle_shap_aiche = 0x7f020045;
        public static final int circle_shap_empty_gray_c = 0x7f020046;
        public static final int circle_shap_empty_orange = 0x7f020047;
        public static final int circle_shap_find_order_help = 0x7f020048;
        public static final int circle_shap_play_h = 0x7f020049;
        public static final int circle_shap_play_n = 0x7f02004a;
        public static final int circle_shap_white = 0x7f02004b;
        public static final int clear = 0x7f02004c;
        public static final int collection_huodong = 0x7f02004d;
        public static final int collection_wenzhang = 0x7f02004e;
        public static final int corners_bg = 0x7f02004f;
        public static final int cover_change_txt_shap = 0x7f020050;
        public static final int cursor = 0x7f020051;
        public static final int cy_check = 0x7f020052;
        public static final int cy_check_h = 0x7f020053;
        public static final int cy_check_n = 0x7f020054;
        public static final int cydz_bianji = 0x7f020055;
        public static final int cydz_delete = 0x7f020056;
        public static final int cydz_map = 0x7f020057;
        public static final int cydz_moren = 0x7f020058;
        public static final int cydz_quanquan = 0x7f020059;
        public static final int cz_duigou = 0x7f02005a;
        public static final int cz_sanjiao = 0x7f02005b;
        public static final int cz_weixin = 0x7f02005c;
        public static final int cz_zhifubao = 0x7f02005d;
        public static final int dialog_context_bg = 0x7f02005e;
        public static final int dialog_input_border = 0x7f02005f;
        public static final int dialog_shap_cancel = 0x7f020060;
        public static final int dialog_shap_ok = 0x7f020061;
        public static final int dialog_shap_ok2 = 0x7f020062;
        public static final int dialog_title_bg = 0x7f020063;
        public static final int dot_h = 0x7f020064;
        public static final int dot_n = 0x7f020065;
        public static final int empty = 0x7f020066;
        /**
         * Drawable2.end (0x7f020067) is a drawable id in the 0x7f02 range, not the view id Id.end
         * (0x7f060087).
         */
        public static final int end = 0x7f020067;
        public static final int fangdajing = 0x7f020068;
        public static final int fenlei = 0x7f020069;
        public static final int frag_activity_shap = 0x7f02006a;
        public static final int frag_menu_bg = 0x7f02006b;
        public static final int frag_menu_bg_h = 0x7f02006c;
        public static final int frag_menu_bg_n = 0x7f02006d;
        public static final int fwpj_guanbi = 0x7f02006e;
        public static final int fwpj_xingji = 0x7f02006f;
        public static final int fwpj_xingji_gray = 0x7f020070;
        public static final int ga_left_shap = 0x7f020071;
        public static final int ga_right_shap = 0x7f020072;
        public static final int goods_jing_shap = 0x7f020073;
        public static final int goods_rob_shap = 0x7f020074;
        public static final int goods_sou_shap = 0x7f020075;
        public static final int green_buttom_h_shap = 0x7f020076;
        public static final int green_buttom_n_shap = 0x7f020077;
        public static final int green_buttom_shap = 0x7f020078;
        public static final int grzl_xiangqing = 0x7f020079;
        public static final int gz_add_shap = 0x7f02007a;
        public static final int gz_cancel_shap = 0x7f02007b;
        public static final int head_back = 0x7f02007c;
        public static final int head_guanbi = 0x7f02007d;

        /**
         * 标题图片
         */
        public static final int head_menu = 0x7f02007e;
        public static final int head_people = 0x7f02007f;
        public static final int head_xinxi = 0x7f020080;
        public static final int home_boy = 0x7f020081;
        public static final int home_girl = 0x7f020082;
        public static final int home_jiaguanzhu = 0x7f020083;
        public static final int home_yiguanzhu = 0x7f020084;
        public static final int hydj_gongju = 0x7f020085;
        public static final int hydj_gouwu = 0x7f020086;
        public static final int hydj_jinzuanvip = 0x7f020087;
        public static final int hydj_jinzuanvip_click = 0x7f020088;
        public static final int hydj_jiuyuan = 0x7f020089;
        public static final int hydj_putongvip = 0x7f02008a;
        public static final int hydj_putongvip_click = 0x7f02008b;
        public static final int hydj_shangjia = 0x7f02008c;
        public static final int hydj_shangjia_hui = 0x7f02008d;
        public static final int hydj_tuijian = 0x7f02008e;
        public static final int hydj_youhui = 0x7f02008f;
        public static final int hydj_youhui_hui = 0x7f020090;
        public static final int hydj_zhiyuan = 0x7f020091;
        public static final int hydj_zhiyuan_hui = 0x7f020092;
        public static final int hydj_zhuce = 0x7f020093;

        public static final int ic_launcher = 0x7f020094;
        public static final int ic_richpush_actionbar_back = 0x7f020095;
        public static final int ic_richpush_actionbar_divider = 0x7f020096;
        public static final int image_bg = 0x7f020097;
        public static final int img_shap = 0x7f020098;
        public static final int loading_bg = 0x7f020099;
        public static final int loading_pre = 0x7f02009a;
        public static final int location_marker = 0x7f02009b;
        public static final int login_bg = 0x7f02009c;
        public static final int login_bg_h = 0x7f02009d;
        public static final int login_bg_n = 0x7f02009e;
        public static final int login_bt_shap = 0x7f02009f;
        public static final int login_bt_shap_h = 0x7f0200a0;
        public static final int login_bt_shap_n = 0x7f0200a1;
        public static final int login_checkcode_shap = 0x7f0200a2;
        public static final int login_checkcode_shap_h = 0x7f0200a3;
        public static final int login_checkcode_shap_n = 0x7f0200a4;
        public static final int login_guanbi = 0x7f0200a5;
        public static final int login_iphone = 0x7f0200a6;
        public static final int login_shap = 0x7f0200a7;
        public static final int logo = 0x7f0200a8;
        public static final int map_route = 0x7f0200a9;
        public static final int menu_guanbi = 0x7f0200aa;
        public static final int menu_huantai = 0x7f0200ab;
        public static final int menu_jiuyuan = 0x7f0200ac;
        public static final int menu_kaisuo = 0x7f0200ad;
        public static final int menu_kuaixiu = 0x7f0200ae;
        public static final int menu_songyou = 0x7f0200af;
        public static final int menu_tuoche = 0x7f0200b0;
        public static final int menu_xiche = 0x7f0200b1;
        public static final int mima = 0x7f0200b2;
        public static final int mine_bai = 0x7f0200b3;
        public static final int mine_bg = 0x7f0200b4;
        public static final int mine_canyu = 0x7f0200b5;
        public static final int mine_caogao = 0x7f0200b6;
        public static final int mine_fabu = 0x7f0200b7;
        public static final int mine_hui = 0x7f0200b8;
        public static final int mine_shezhi = 0x7f0200b9;
        public static final int mine_touxiang = 0x7f0200ba;
        public static final int mine_tuijian = 0x7f0200bb;
        public static final int msg_huantai = 0x7f0200bc;
        public static final int msg_jiuyuan = 0x7f0200bd;
        public static final int msg_kaisuo = 0x7f0200be;
        public static final int msg_kuaixiu = 0x7f0200bf;
        public static final int msg_songyou = 0x7f0200c0;
        public static final int msg_tuoche = 0x7f0200c1;
        public static final int msg_xiche = 0x7f0200c2;
        public static final int msg_xitong = 0x7f0200c3;
        public static final int nav = 0x7f0200c4;
        public static final int nav_aiche = 0x7f0200c5;
        public static final int nav_dingdan = 0x7f0200c6;
        public static final int nav_qianbao = 0x7f0200c7;
        public static final int nav_shezhi = 0x7f0200c8;
        public static final int nav_touxiang = 0x7f0200c9;
        public static final int nav_vip = 0x7f0200ca;
        public static final int nav_yuanhu = 0x7f0200cb;
        public static final int navi_map_gps_locked = 0x7f0200cc;
        public static final int new_activity_add = 0x7f0200cd;
        public static final int new_activity_add1 = 0x7f0200ce;
        public static final int new_activity_argee = 0x7f0200cf;
        public static final int new_activity_camera = 0x7f0200d0;
        public static final int new_activity_delete = 0x7f0200d1;
        public static final int new_activity_fanhui = 0x7f0200d2;
        public static final int new_activity_jinru = 0x7f0200d3;
        public static final int new_activity_kongbai = 0x7f0200d4;
        public static final int new_activity_shipin = 0x7f0200d5;
        public static final int new_activity_text = 0x7f0200d6;
        public static final int new_activity_tupian = 0x7f0200d7;
        public static final int new_activity_wenben = 0x7f0200d8;
        public static final int oil_buttom_h_shap = 0x7f0200d9;
        public static final int oil_buttom_n_shap = 0x7f0200da;
        public static final int oil_buttom_shap = 0x7f0200db;
        public static final int ok_red_bg = 0x7f0200dc;
        public static final int ok_red_bg_h = 0x7f0200dd;
        public static final int ok_red_bg_n = 0x7f0200de;

        /**
         * 一像素分割线
         */
        public static final int onepx = 0x7f0200df;
        public static final int order_confirm_shap = 0x7f0200e0;
        public static final int order_item_shap = 0x7f0200e1;
        public static final int pay_guanbi = 0x7f0200e2;
        public static final int pay_shanchu = 0x7f0200e3;
        public static final int pay_shap_h = 0x7f0200e4;
        public static final int pay_shap_n = 0x7f0200e5;
        public static final int pro_btn_shap = 0x7f0200e6;
        public static final int publish_detail_add_buttom = 0x7f0200e7;
        public static final int publish_detail_buttom_shap = 0x7f0200e8;
        public static final int publish_detail_shap = 0x7f0200e9;
        public static final int pwd_hide = 0x7f0200ea;
        public static final int pwd_show = 0x7f0200eb;
        public static final int qdjy_bg = 0x7f0200ec;
        public static final int qdjy_call = 0x7f0200ed;
        public static final int qdjy_dianchi = 0x7f0200ee;
        public static final int qdjy_dianhua = 0x7f0200ef;
        public static final int qdjy_dingdan = 0x7f0200f0;
        public static final int qdjy_ditudingwei = 0x7f0200f1;
        public static final int qdjy_dizhi = 0x7f0200f2;
        public static final int qdjy_down = 0x7f0200f3;
        public static final int qdjy_down1 = 0x7f0200f4;
        public static final int qdjy_icon_dadian = 0x7f0200f5;
        public static final int qdjy_icon_dingdan = 0x7f0200f6;
        public static final int qdjy_icon_moren = 0x7f0200f7;
        public static final int qdjy_icon_shandian = 0x7f0200f8;
        public static final int qdjy_jinru = 0x7f0200f9;
        public static final int qdjy_lianxiren = 0x7f0200fa;
        public static final int qdjy_pic_beijiuyuan = 0x7f0200fb;
        public static final int qdjy_pic_jiuyuanzhe = 0x7f0200fc;
        public static final int qdjy_qidongjiuyuan = 0x7f0200fd;
        public static final int qdjy_qidongjiuyuan_h = 0x7f0200fe;
        public static final int qdjy_qidongjiuyuan_n = 0x7f0200ff;
        public static final int qdjy_shandian = 0x7f020100;
        public static final int qdjy_shuaxin = 0x7f020101;
        public static final int qdjy_zuobiao = 0x7f020102;
        public static final int qhcs_guanbi = 0x7f020103;
        public static final int qhcs_sousuo = 0x7f020104;
        public static final int red_buttom_h_shap = 0x7f020105;
        public static final int red_buttom_n_shap = 0x7f020106;
        public static final int red_buttom_shap = 0x7f020107;
        public static final int red_shap = 0x7f020108;
        public static final int register_bt_shap = 0x7f020109;

        public static final int repeat_wallet_border = 0x7f02010a;
        public static final int richpush_btn_selector = 0x7f02010b;
        public static final int search_input = 0x7f02010c;
        public static final int search_left_shap = 0x7f02010d;
        public static final int search_right_shap = 0x7f02010e;
        public static final int search_shap_bg = 0x7f02010f;
        public static final int search_shap_filled_right_white = 0x7f020110;
        public static final int sign_bg = 0x7f020111;
        public static final int sign_bg_h = 0x7f020112;
        public static final int sign_bg_n = 0x7f020113;
        public static final int sign_up_delete = 0x7f020114;
        public static final int sign_up_quanquan = 0x7f020115;
        public static final int sign_up_shap = 0x7f020116;
        public static final int sign_up_xuanzhong = 0x7f020117;
        public static final int six_pay_head = 0x7f020118;
        public static final int six_pay_pwd = 0x7f020119;
        public static final int six_pay_pwd_border = 0x7f02011a;
        public static final int smrz_beimian = 0x7f02011b;
        public static final int smrz_shouchi = 0x7f02011c;
        public static final int smrz_zhengmian = 0x7f02011d;
        public static final int sp_bg = 0x7f02011e;

        /**
         * 闪屏
         */
        public static final int sp_logo = 0x7f02011f;
        public static final int speak_car = 0x7f020120;
        public static final int speak_waiter = 0x7f020121;
        public static final int star_h = 0x7f020122;
        public static final int star_n = 0x7f020123;
        public static final int start = 0x7f020124;
        public static final int status_shap = 0x7f020125;
        public static final int step_0 = 0x7f020126;
        public static final int step_1 = 0x7f020127;
        public static final int step_2 = 0x7f020128;
        public static final int step_shap_hot = 0x7f020129;
        public static final int step_shap_hot_bg = 0x7f02012a;
        public static final int step_shap_normal = 0x7f02012b;
        public static final int stripes = 0x7f02012c;
        public static final int suggest_shap = 0x7f02012d;
        public static final int szmx_chongzhi = 0x7f02012e;
        public static final int szmx_czyj = 0x7f02012f;
        public static final int szmx_huiyuan = 0x7f020130;
        public static final int szmx_shouru = 0x7f020131;
        public static final int szmx_tixian = 0x7f020132;
        public static final int szmx_yjth = 0x7f020133;
        public static final int szmx_zhichu = 0x7f020134;
        public static final int temp_cond_shap_choosed = 0x7f020135;
        public static final int temp_cond_shap_unuse = 0x7f020136;
        public static final int temp_ctx_type_shap_choosed = 0x7f020137;
        public static final int temp_ctx_type_shap_unuse = 0x7f020138;
        public static final int theme_huiyi = 0x7f020139;
        public static final int theme_huiyi_highlight = 0x7f02013a;
        public static final int tiledstripes = 0x7f02013b;
        public static final int tishi_wuwifi = 0x7f02013c;
        public static final int tongzhi_03 = 0x7f02013d;
        public static final int top_bg = 0x7f02013e;
        public static final int umeng_socialize_back_icon = 0x7f02013f;
        public static final int umeng_socialize_btn_bg = 0x7f020140;
        public static final int umeng_socialize_copy = 0x7f020141;
        public static final int umeng_socialize_copyurl = 0x7f020142;
        public static final int umeng_socialize_delete = 0x7f020143;
        public static final int umeng_socialize_edit_bg = 0x7f020144;
        public static final int umeng_socialize_fav = 0x7f020145;
        public static final int umeng_socialize_menu_default = 0x7f020146;
        public static final int umeng_socialize_more = 0x7f020147;
        public static final int umeng_socialize_share_music = 0x7f020148;
        public static final int umeng_socialize_share_video = 0x7f020149;
        public static final int umeng_socialize_share_web = 0x7f02014a;
        public static final int umeng_socialize_tx = 0x7f02014b;
        public static final int umeng_socialize_wechat = 0x7f02014c;
        public static final int umeng_socialize_wxcircle = 0x7f02014d;
        public static final int wait_time_shap_n = 0x7f02014e;
        public static final int wait_time_shap_r = 0x7f02014f;
        public static final int wddd_chufa = 0x7f020150;
        public static final int wddd_dengdai = 0x7f020151;
        public static final int wddd_dizhi = 0x7f020152;
        public static final int wddd_jiuyuan = 0x7f020153;
        public static final int wddd_quxiao = 0x7f020154;
        public static final int wddd_rmb = 0x7f020155;
        public static final int wddd_wancheng = 0x7f020156;
        public static final int wddd_yijiedan = 0x7f020157;
        public static final int wddd_zhifu = 0x7f020158;
        public static final int wdqb_yongjin = 0x7f020159;
        public static final int wdqb_yue = 0x7f02015a;
        public static final int wdtj_tuijian = 0x7f02015b;
        public static final int wode_01 = 0x7f02015c;
        public static final int wode_jinru = 0x7f02015d;
        public static final int xt_fabu = 0x7f02015e;
        public static final int xt_fenxiang = 0x7f02015f;
        public static final int xt_guanbi = 0x7f020160;
        public static final int xt_huodong = 0x7f020161;
        public static final int xt_shoucang = 0x7f020162;
        public static final int xt_shoucang1 = 0x7f020163;
        public static final int xt_shouye = 0x7f020164;
        public static final int xt_shouye1 = 0x7f020165;
        public static final int xt_sousuo = 0x7f020166;

        public static final int xt_wenzhang = 0x7f020167;
        public static final int xt_wo = 0x7f020168;
        public static final int xt_wo1 = 0x7f020169;
        public static final int xt_zan = 0x7f02016a;
        public static final int xt_zan1 = 0x7f02016b;
        public static final int xtsz_aq = 0x7f02016c;
        public static final int xtsz_bz = 0x7f02016d;
        public static final int xtsz_dz = 0x7f02016e;
        public static final int xtsz_fenxiang = 0x7f02016f;
        public static final int xtsz_fl = 0x7f020170;
        public static final int xtsz_fx = 0x7f020171;
        public static final int xtsz_gy = 0x7f020172;
        public static final int xtsz_sy = 0x7f020173;
        public static final int xtsz_syguan = 0x7f020174;
        public static final int xtsz_sykai = 0x7f020175;
        public static final int xtsz_update = 0x7f020176;
        public static final int ydy_1 = 0x7f020177;
        public static final int ydy_2 = 0x7f020178;
        public static final int ydy_3 = 0x7f020179;
        public static final int yindaoye_logo = 0x7f02017a;
        public static final int yuyuejiantou = 0x7f02017b;
        public static final int zc_logo = 0x7f02017c;
        public static final int zc_mima = 0x7f02017d;
        public static final int zc_shouji = 0x7f02017e;
        public static final int zc_tuijian = 0x7f02017f;
        public static final int zc_yanzheng = 0x7f020180;
        public static final int zwkf_huantai = 0x7f020181;
        public static final int zwkf_kaisuo = 0x7f020182;
        public static final int zwkf_kuaixiu = 0x7f020183;
        public static final int zwkf_qidongjiuyuan = 0x7f020184;
        public static final int zwkf_songyou = 0x7f020185;
        public static final int zwkf_tuoche = 0x7f020186;
        public static final int zwkf_xiche = 0x7f020187;
	}

	/**
	 * View ids share 0x7f06 and fill 0x7f060000 (fill_parent) to 0x7f060148 (umeng_del), 329
	 * entries. They are listed in case-sensitive name order, with actTime before
	 * actionbarLayoutId, and that order does not match id order. Names are unique only within one
	 * nested class. For example, Id.end (0x7f060087) and Drawable2.end (0x7f020067) differ, as do
	 * Id.red and Color2.red, so always qualify a name by its class.
	 */
	public final static class id {

		public static final int actTime = 0x7f0600f6;
		public static final int actionbarLayoutId = 0x7f060120;
		public static final int ad_area = 0x7f0600d4;
		public static final int add = 0x7f060015;
		public static final int addFlowTxt = 0x7f060085;
		public static final int addImgTxt = 0x7f060084;
		public static final int addTxt = 0x7f060083;
		public static final int add_area = 0x7f060081;
		public static final int add_ex = 0x7f060082;
		public static final int addr = 0x7f060018;
		public static final int area = 0x7f060019;
		public static final int assess = 0x7f0600ee;
		public static final int author = 0x7f0600fa;
		public static final int auto_focus = 0x7f060008;
		public static final int avoidhightspeed = 0x7f060043;
		public static final int back = 0x7f06007b;
		public static final int begin = 0x7f060086;
		public static final int bgImg = 0x7f06004d;
		public static final int bmrs = 0x7f0600b2;
		public static final int bmsj = 0x7f06006a;
		public static final int bmxtxx = 0x7f060074;
		public static final int bottomArea = 0x7f060024;
		public static final int bottomId = 0x7f060034;
		public static final int bottom_area = 0x7f060035;
		public static final int bt_look = 0x7f060133;
		public static final int btnDelete = 0x7f060114;
		public static final int btnTop = 0x7f060112;
		public static final int btnUnRead = 0x7f060113;
		public static final int button_cancel = 0x7f060132;
		public static final int button_sure = 0x7f060131;
		public static final int bzyfk = 0x7f06009d;
		public static final int cancel = 0x7f0600e0;
		public static final int cg = 0x7f060054;
		public static final int check_code = 0x7f0600b6;
		public static final int checkcode = 0x7f060031;
		public static final int ck = 0x7f060116;
		/**
		 * ck0 is 0x7f0600c7 and ck1 is 0x7f0600c9, with ck1_area (0x7f0600c8) between them, so the
		 * numbered ck ids are not consecutive either.
		 */
		public static final int ck0 = 0x7f0600c7;
		public static final int ck01 = 0x7f0600ce;
		public static final int ck01_area = 0x7f0600cc;
		public static final int ck0_area = 0x7f0600c6;
		public static final int ck1 = 0x7f0600c9;
		public static final int ck11 = 0x7f0600d1;
		public static final int ck11_area = 0x7f0600cf;
		public static final int ck1_area = 0x7f0600c8;
		public static final int ckBt = 0x7f060030;
		/**
		 * clamp, repeat and mirror (0x7f060005 to 0x7f060007) are plain view ids as well. Compare
		 * them only with other view ids.
		 */
		public static final int clamp = 0x7f060005;
		public static final int close = 0x7f06002a;
		public static final int col1 = 0x7f060091;
		public static final int col2 = 0x7f060092;
		public static final int col3 = 0x7f060093;
		public static final int col4 = 0x7f060094;
		public static final int collect = 0x7f060027;
		public static final int collection = 0x7f0600f9;
		public static final int congestion = 0x7f060042;
		public static final int content = 0x7f060036;
		public static final int context = 0x7f060129;
		public static final int cost = 0x7f060044;
		public static final int cover = 0x7f060078;
		public static final int cover_area = 0x7f060077;
		public static final int cover_bt1 = 0x7f060079;
		public static final int cover_bt2 = 0x7f06007a;
		public static final int cy = 0x7f060055;
		public static final int datepicker = 0x7f0600d6;
		public static final int decode = 0x7f060009;
		public static final int decode_failed = 0x7f06000a;
		public static final int decode_succeeded = 0x7f06000b;
		public static final int del = 0x7f060080;
		public static final int desc = 0x7f060101;
		public static final int detail_area = 0x7f060073;
		public static final int do_del = 0x7f0600e7;
		public static final int do_edit = 0x7f0600e6;
		public static final int do_set = 0x7f0600e4;
		public static final int dot = 0x7f060106;
		public static final int dotArea = 0x7f060067;
		public static final int dot_bg = 0x7f060105;
		public static final int empty_add = 0x7f0600f4;
		public static final int emulatornavi = 0x7f060047;
		public static final int encode_failed = 0x7f06000c;
		public static final int encode_succeeded = 0x7f06000d;
		public static final int end = 0x7f060087;
		public static final int et = 0x7f060095;
		public static final int et_assess = 0x7f0600ed;
		public static final int ewm = 0x7f0600a1;
		public static final int exTxt = 0x7f060115;
		public static final int fb = 0x7f060053;
		public static final int fee = 0x7f0600f7;
		public static final int fee1 = 0x7f060103;
		public static final int fee2 = 0x7f060104;
		/**
		 * fill_parent, match_parent and wrap_content here are view ids 0x7f060000 to 0x7f060002.
		 * They are not the framework layout sizes, which are -1 for match or fill and -2 for wrap.
		 * Passed where a width or height is expected, 0x7f060000 would act as the positive size
		 * 2131099648.
		 */
		public static final int fill_parent = 0x7f060000;
		public static final int firstAdd = 0x7f060072;
		public static final int float_letter = 0x7f060022;
		public static final int fltk = 0x7f06009f;
		public static final int forget = 0x7f0600aa;
		public static final int forgetBt = 0x7f0600ba;
		public static final int fragMenuArea = 0x7f0600e1;
		public static final int fs = 0x7f060051;
		public static final int fullWebView = 0x7f060125;
		public static final int fy = 0x7f0600b1;
		public static final int get_all_money = 0x7f0600cb;
		public static final int get_check_code = 0x7f0600b7;
		public static final int gk = 0x7f06008c;
		public static final int gk_area = 0x7f06008b;
		public static final int gou = 0x7f06010f;
		public static final int gpsnavi = 0x7f060048;
		public static final int gs = 0x7f060062;
		public static final int guanbi = 0x7f060038;
		public static final int gxqm = 0x7f060064;
		public static final int gy = 0x7f06009e;
		public static final int gz = 0x7f060050;
		public static final int hdbq = 0x7f060076;
		public static final int hddd1 = 0x7f06006d;
		public static final int hddd2 = 0x7f06006e;
		public static final int hdfl = 0x7f060075;
		public static final int hdfy = 0x7f06006c;
		public static final int hdjj = 0x7f060069;
		public static final int hdsj = 0x7f06006b;
		public static final int hdzt = 0x7f060068;
		public static final int head_area = 0x7f060041;
		public static final int head_left = 0x7f0600d8;
		public static final int head_left_img = 0x7f0600d9;
		public static final int head_left_txt = 0x7f0600da;
		public static final int head_right = 0x7f0600db;
		public static final int head_right_img = 0x7f0600dc;
		public static final int head_right_txt = 0x7f0600dd;
		public static final int head_title = 0x7f06007e;
		public static final int hightspeed = 0x7f060045;
		/**
		 * horizontal (0x7f060003) and vertical (0x7f060004) are view ids, not orientation values.
		 * The framework's LinearLayout.HORIZONTAL is 0 and VERTICAL is 1.
		 */
		public static final int horizontal = 0x7f060003;
		public static final int i0 = 0x7f060118;
		public static final int i1 = 0x7f060119;
		public static final int i2 = 0x7f06011a;
		public static final int icon = 0x7f060058;
		public static final int img = 0x7f060065;
		public static final int img1 = 0x7f06001c;
		public static final int img2 = 0x7f06001d;
		public static final int img3 = 0x7f06001e;
		public static final int imgRichpushBtnBack = 0x7f060122;
		public static final int imgView = 0x7f060123;
		public static final int img_bg = 0x7f060126;
		public static final int img_pre = 0x7f060127;
		public static final int imgs = 0x7f060088;
		public static final int input = 0x7f060130;
		/**
		 * item0 (0x7f06001a) and item1 (0x7f06001b) are adjacent, but item2 jumps to 0x7f060097. A
		 * numbered id must be taken from its own constant, not worked out as item0 plus an index.
		 */
		public static final int item0 = 0x7f06001a;
		public static final int item1 = 0x7f06001b;
		public static final int item2 = 0x7f060097;
		public static final int item3 = 0x7f060098;
		public static final int item4 = 0x7f060099;
		public static final int itemArea = 0x7f06002b;
		public static final int item_area = 0x7f06005a;
		public static final int item_title = 0x7f060134;
		public static final int items = 0x7f0600a3;
		public static final int items_area = 0x7f06008f;
		public static final int jcxbb = 0x7f0600a0;
		public static final int jdPb = 0x7f0600e2;
		public static final int jdTxt = 0x7f0600e3;
		public static final int jt = 0x7f06010a;
		public static final int launch_product_query = 0x7f06000e;
		public static final int level = 0x7f060111;
		public static final int like = 0x7f060026;
		public static final int line = 0x7f060039;
		public static final int list = 0x7f060021;
		public static final int list_area = 0x7f060040;
		public static final int listview = 0x7f060014;
		public static final int ll = 0x7f06008a;
		public static final int locCity = 0x7f0600f2;
		public static final int locRow = 0x7f060020;
		public static final int loginBt = 0x7f060032;
		public static final int map = 0x7f06003d;
		public static final int match_parent = 0x7f060001;
		public static final int max_money = 0x7f0600ca;
		public static final int menu_icon = 0x7f0600ef;
		public static final int menu_text = 0x7f0600f1;
		public static final int mirror = 0x7f060007;
		public static final int money = 0x7f060096;
		public static final int money_title = 0x7f0600c3;
		public static final int moreColor = 0x7f060135;
		public static final int name = 0x7f060016;
		public static final int navi_view = 0x7f06003c;
		public static final int nc = 0x7f06005c;
		public static final int noneImg = 0x7f0600f3;
		public static final int note = 0x7f0600b3;
		public static final int op = 0x7f06002e;
		public static final int p = 0x7f0600bc;
		public static final int p0 = 0x7f0600a4;
		public static final int p1 = 0x7f0600a5;
		public static final int p2 = 0x7f0600a6;
		public static final int p3 = 0x7f0600a7;
		public static final int p4 = 0x7f0600a8;
		public static final int p5 = 0x7f0600a9;
		public static final int part_map_dot = 0x7f060049;
		public static final int part_map_search = 0x7f06012e;
		public static final int person_area = 0x7f06004e;
		public static final int person_img = 0x7f06002c;
		public static final int phone = 0x7f06002f;
		public static final int pic = 0x7f06011d;
		public static final int place_order_area = 0x7f060128;
		public static final int poiResult = 0x7f06012f;
		public static final int points = 0x7f0600d5;
		public static final int pop = 0x7f060037;
		public static final int popLayoutId = 0x7f06011e;
		public static final int pp = 0x7f06003e;
		public static final int pre = 0x7f06007c;
		public static final int preview_view = 0x7f0600d2;
		public static final int progress_bar_parent = 0x7f06013f;
		public static final int pub = 0x7f06007d;
		public static final int pubHD = 0x7f06003a;
		public static final int pubWZ = 0x7f06003b;
		public static final int pwd = 0x7f0600b8;
		public static final int qchc = 0x7f06009c;
		public static final int quit = 0x7f06000f;
		public static final int qx = 0x7f060071;
		public static final int r0 = 0x7f0600ab;
		public static final int r1 = 0x7f0600ac;
		public static final int r2 = 0x7f0600ad;
		public static final int r3 = 0x7f0600ae;
		public static final int red = 0x7f0600f0;
		public static final int refreshData = 0x7f0600be;
		public static final int regBt = 0x7f0600b9;
		public static final int repeat = 0x7f060006;
		public static final int request = 0x7f060117;
		public static final int restart_preview = 0x7f060010;
		public static final int return_scan_result = 0x7f060011;
		public static final int rlRichpushTitleBar = 0x7f060121;
		public static final int root = 0x7f060140;
		public static final int sc = 0x7f060052;
		public static final int search = 0x7f0600df;
		public static final int searchArea = 0x7f0600fb;
		public static final int search_area = 0x7f0600de;
		public static final int search_book_contents_failed = 0x7f060012;
		public static final int search_book_contents_succeeded = 0x7f060013;
		public static final int sel = 0x7f060090;
		public static final int selectroute = 0x7f060046;
		public static final int set_default = 0x7f0600e5;
		public static final int sex = 0x7f0600a2;
		public static final int sex_1 = 0x7f06010c;
		public static final int sex_2 = 0x7f06010d;
		public static final int sex_area = 0x7f06010b;
		public static final int share = 0x7f060028;
		public static final int sign = 0x7f06002d;
		public static final int signUp = 0x7f060025;
		public static final int sj = 0x7f06005f;
		public static final int slideBar = 0x7f060023;
		public static final int smrz = 0x7f06009a;
		public static final int socialize_image_view = 0x7f060136;
		public static final int socialize_text_view = 0x7f060137;
		public static final int sp = 0x7f0600f5;
		public static final int speak = 0x7f06011c;
		public static final int sr = 0x7f06005e;
		public static final int star = 0x7f06011b;
		/**
		 * star1 to star5 do run 0x7f0600e8 to 0x7f0600ec one by one. Other numbered sets in Id do
		 * not (see item0 to item2 and t1 to t3), so each star id is read from its own constant.
		 */
		public static final int star1 = 0x7f0600e8;
		public static final int star2 = 0x7f0600e9;
		public static final int star3 = 0x7f0600ea;
		public static final int star4 = 0x7f0600eb;
		public static final int star5 = 0x7f0600ec;
		public static final int stepDesc = 0x7f060109;
		public static final int stepName = 0x7f060107;
		public static final int stepTime = 0x7f060108;
		public static final int sub = 0x7f0600b5;
		public static final int submit = 0x7f06001f;
		public static final int submit1 = 0x7f06012c;
		public static final int submit2 = 0x7f06012d;
		public static final int suggest = 0x7f0600b4;
		public static final int sy = 0x7f06008e;
		public static final int sy_area = 0x7f06008d;
		public static final int sz = 0x7f060057;
		/**
		 * t1 (0x7f06010e) is higher than both t2 (0x7f0600fd) and t3 (0x7f0600fe). The digit in a
		 * name says nothing about the order of the values.
		 */
		public static final int t1 = 0x7f06010e;
		public static final int t2 = 0x7f0600fd;
		public static final int t3 = 0x7f0600fe;
		public static final int tel = 0x7f060017;
		public static final int tigger = 0x7f0600fc;
		public static final int time = 0x7f0600f8;
		public static final int time1 = 0x7f0600af;
		public static final int time2 = 0x7f0600b0;
		public static final int timepicker = 0x7f0600d7;
		public static final int title = 0x7f060059;
		public static final int tj = 0x7f060056;
		public static final int tjr = 0x7f0600bb;
		public static final int tmp = 0x7f06004b;
		public static final int tmp01 = 0x7f0600cd;
		public static final int tmp1 = 0x7f06004a;
		public static final int tmp11 = 0x7f0600d0;
		public static final int tmp2 = 0x7f06004c;
		public static final int toEditPerson = 0x7f06004f;
		public static final int toMyPos = 0x7f0600bd;
		public static final int toPos = 0x7f06003f;
		public static final int to_down = 0x7f06012b;
		public static final int to_down_bg = 0x7f06012a;
		public static final int tvRichpushTitle = 0x7f060124;
		public static final int tx = 0x7f06005b;
		public static final int txt = 0x7f06007f;
		public static final int txt1 = 0x7f0600ff;
		public static final int txt2 = 0x7f060100;
		public static final int type = 0x7f060102;
		public static final int types = 0x7f060089;
		public static final int umeng_back = 0x7f06013a;
		public static final int umeng_del = 0x7f060148;
		public static final int umeng_image_edge = 0x7f060145;
		public static final int umeng_share_btn = 0x7f06013b;
		public static final int umeng_share_icon = 0x7f060146;
		public static final int umeng_socialize_follow = 0x7f06013c;
		public static final int umeng_socialize_follow_check = 0x7f06013d;
		public static final int umeng_socialize_share_bottom_area = 0x7f060144;
		public static final int umeng_socialize_share_edittext = 0x7f060142;
		public static final int umeng_socialize_share_titlebar = 0x7f060141;
		public static final int umeng_socialize_share_word_num = 0x7f060143;
		public static final int umeng_socialize_titlebar = 0x7f060138;
		public static final int umeng_title = 0x7f060139;
		public static final int umeng_web_title = 0x7f060147;
		public static final int vertical = 0x7f060004;
		public static final int viewfinder_view = 0x7f0600d3;
		public static final int vp = 0x7f060066;
		public static final int wdtjm = 0x7f060061;
		/**
		 * webView (0x7f06013e) and webview (0x7f060029) differ only in letter case and are
		 * separate ids. A view declared with one is not returned by a lookup with the other.
		 */
		public static final int webView = 0x7f06013e;
		public static final int webview = 0x7f060029;
		public static final int wrap_content = 0x7f060002;
		public static final int wvPopwin = 0x7f06011f;
		public static final int xb = 0x7f06005d;
		public static final int xtsy = 0x7f06009b;
		public static final int xy = 0x7f060033;
		public static final int xy_area = 0x7f060110;
		public static final int yj = 0x7f0600c4;
		public static final int yjtk = 0x7f0600c5;
		public static final int yx = 0x7f060060;
		public static final int zbdw = 0x7f06006f;
		public static final int zhye = 0x7f0600bf;
		public static final int zhye_line = 0x7f0600c0;
		public static final int zhyj = 0x7f0600c1;
		public static final int zhyj_line = 0x7f0600c2;
		public static final int zy = 0x7f060063;
		public static final int zz = 0x7f060070;
	}

	/**
	 * Layout ids share 0x7f03 and fill 0x7f030000 to 0x7f030098, 153 entries, rising by one down
	 * this alphabetical list. A layout id is passed to an inflater or setContentView. It is never
	 * interchangeable with a view id from Id.
	 */
	public final static class layout {

		public static final int act_addr = 0x7f030000;
		public static final int act_addr_add = 0x7f030001;
		public static final int act_auth = 0x7f030002;
		public static final int act_city_choose = 0x7f030003;
		public static final int act_detail = 0x7f030004;
		public static final int act_gz_fens_item = 0x7f030005;
		public static final int act_gz_fens_item_op = 0x7f030006;
		public static final int act_gz_fens_list = 0x7f030007;
		public static final int act_list = 0x7f030008;
		public static final int act_login = 0x7f030009;
		public static final int act_main = 0x7f03000a;
		public static final int act_map_basic_navi = 0x7f03000b;
		public static final int act_map_dot = 0x7f03000c;
		public static final int act_map_point_choose = 0x7f03000d;
		public static final int act_map_point_search = 0x7f03000e;
		public static final int act_map_pos = 0x7f03000f;
		public static final int act_map_rest_calculate = 0x7f030010;
		public static final int act_map_trace = 0x7f030011;
		public static final int act_my = 0x7f030012;
		public static final int act_my_item = 0x7f030013;
		public static final int act_person = 0x7f030014;
		public static final int act_person_edit = 0x7f030015;
		public static final int act_picture = 0x7f030016;
		public static final int act_play = 0x7f030017;
		public static final int act_publish_activity = 0x7f030018;
		public static final int act_publish_article = 0x7f030019;
		public static final int act_publish_cover = 0x7f03001a;
		public static final int act_publish_head = 0x7f03001b;
		public static final int act_publish_item_detail = 0x7f03001c;
		public static final int act_publish_item_detail_add = 0x7f03001d;
		public static final int act_publish_item_page1 = 0x7f03001e;
		public static final int act_publish_item_page2 = 0x7f03001f;
		public static final int act_publish_item_time = 0x7f030020;
		public static final int act_publish_item_txt = 0x7f030021;
		public static final int act_publish_preview = 0x7f030022;
		public static final int act_publish_preview_img = 0x7f030023;
		public static final int act_publish_set_ctx_type = 0x7f030024;
		public static final int act_publish_set_ctx_type_one = 0x7f030025;
		public static final int act_publish_set_label = 0x7f030026;
		public static final int act_publish_set_label_one = 0x7f030027;
		public static final int act_publish_set_power = 0x7f030028;
		public static final int act_publish_set_sign_cond = 0x7f030029;
		public static final int act_publish_set_sign_cond_choose_row = 0x7f03002a;
		public static final int act_publish_set_sign_cond_temp_row = 0x7f03002b;
		public static final int act_publish_set_txt = 0x7f03002c;
		public static final int act_recommend = 0x7f03002d;
		public static final int act_safe_edit_pwd = 0x7f03002e;
		public static final int act_safe_find_back_pay_pwd = 0x7f03002f;
		public static final int act_safe_list = 0x7f030030;
		public static final int act_safe_set_pay_pwd = 0x7f030031;
		public static final int act_setting = 0x7f030032;
		public static final int act_setting_account = 0x7f030033;
		public static final int act_setting_account_detail = 0x7f030034;
		public static final int act_share = 0x7f030035;
		public static final int act_show_person = 0x7f030036;
		public static final int act_show_person_info = 0x7f030037;
		public static final int act_sign_up = 0x7f030038;
		public static final int act_six_pwd = 0x7f030039;
		public static final int act_splash = 0x7f03003a;
		public static final int act_splash2 = 0x7f03003b;
		public static final int act_src_item_activity = 0x7f03003c;
		public static final int act_src_item_activity_op = 0x7f03003d;
		public static final int act_src_item_article = 0x7f03003e;
		public static final int act_src_item_article_op = 0x7f03003f;
		public static final int act_src_list = 0x7f030040;
		public static final int act_suggest = 0x7f030041;
		public static final int act_sys_forget_pwd = 0x7f030042;
		public static final int act_sys_login = 0x7f030043;
		public static final int act_sys_regist = 0x7f030044;

		public static final int act_test = 0x7f030045;
		public static final int act_test_map = 0x7f030046;
		public static final int act_test_pop = 0x7f030047;
		public static final int act_wallet = 0x7f030048;
		public static final int act_wallet_recharge = 0x7f030049;
		public static final int act_wallet_withdrawals = 0x7f03004a;
		public static final int act_webview = 0x7f03004b;
		public static final int act_weixin_pay = 0x7f03004c;
		public static final int capture = 0x7f03004d;
		public static final int comm_advert = 0x7f03004e;
		public static final int comm_datetime = 0x7f03004f;
		public static final int comm_head = 0x7f030050;
		public static final int comm_search = 0x7f030051;
		/**
		 * common_datetime (0x7f030052) is a separate layout from comm_datetime (0x7f03004f),
		 * despite the close names.
		 */
		public static final int common_datetime = 0x7f030052;
		public static final int frag_first = 0x7f030053;
		public static final int frag_first_menu_center = 0x7f030054;
		public static final int inner_progress = 0x7f030055;
		public static final int inner_progress2 = 0x7f030056;
		public static final int item_addr = 0x7f030057;
		public static final int item_advert_img = 0x7f030058;
		public static final int item_advert_vp = 0x7f030059;
		public static final int item_assess_publish = 0x7f03005a;
		public static final int item_assess_show = 0x7f03005b;
		public static final int item_bottom = 0x7f03005c;
		public static final int item_city = 0x7f03005d;
		public static final int item_city_location = 0x7f03005e;
		public static final int item_city_search = 0x7f03005f;
		public static final int item_city_title = 0x7f030060;
		public static final int item_empty_addr = 0x7f030061;
		public static final int item_empty_list = 0x7f030062;
		public static final int item_frag_activity = 0x7f030063;
		public static final int item_frag_article = 0x7f030064;
		public static final int item_frag_bottom = 0x7f030065;
		public static final int item_frag_first = 0x7f030066;
		public static final int item_info_window = 0x7f030067;
		public static final int item_map_search = 0x7f030068;
		public static final int item_map_sure = 0x7f030069;
		public static final int item_mark_get_help = 0x7f03006a;
		public static final int item_mark_to_help = 0x7f03006b;
		public static final int item_msg = 0x7f03006c;
		public static final int item_order = 0x7f03006d;
		public static final int item_order_step = 0x7f03006e;
		public static final int item_person_choose = 0x7f03006f;
		public static final int item_person_edit = 0x7f030070;
		public static final int item_person_pic = 0x7f030071;
		public static final int item_person_sex = 0x7f030072;
		public static final int item_person_show = 0x7f030073;
		public static final int item_person_split = 0x7f030074;
		public static final int item_play = 0x7f030075;
		public static final int item_poi = 0x7f030076;
		public static final int item_pop_loading = 0x7f030077;
		public static final int item_pop_one = 0x7f030078;
		public static final int item_protocol = 0x7f030079;
		public static final int item_recommend = 0x7f03007a;
		public static final int item_rowop_demo = 0x7f03007b;
		public static final int item_setting = 0x7f03007c;
		public static final int item_setting_open_close = 0x7f03007d;
		public static final int item_setting_t21 = 0x7f03007e;
		public static final int item_setting_t31 = 0x7f03007f;
		public static final int item_setting_t32 = 0x7f030080;
		public static final int item_setting_txt = 0x7f030081;
		public static final int item_sign_up = 0x7f030082;
		public static final int item_six_pwd = 0x7f030083;
		public static final int item_six_pwd_row_input = 0x7f030084;
		public static final int item_six_pwd_row_input2 = 0x7f030085;
		public static final int item_speak = 0x7f030086;
		public static final int item_speak2 = 0x7f030087;
		public static final int item_step_row = 0x7f030088;
		public static final int item_step_split = 0x7f030089;
		public static final int item_wallet = 0x7f03008a;
		public static final int jpush_popwin_layout = 0x7f03008b;
		public static final int jpush_webview_layout = 0x7f03008c;
		public static final int loading = 0x7f03008d;

		public static final int map_pop_base = 0x7f03008e;
		public static final int part_map_search = 0x7f03008f;
		public static final int pop_alert = 0x7f030090;
		public static final int pop_confirm = 0x7f030091;
		public static final int pop_frag_menu = 0x7f030092;
		public static final int pop_input = 0x7f030093;
		public static final int pop_input2 = 0x7f030094;
		public static final int pop_menu = 0x7f030095;

		public static final int socialize_share_menu_item = 0x7f030096;
		public static final int umeng_socialize_oauth_dialog = 0x7f030097;
		public static final int umeng_socialize_share = 0x7f030098;
	}

	/**
	 * Raw ids share 0x7f05 and run 0x7f050000 to 0x7f050002. Raw.empty (0x7f050001) is a different
	 * value from Drawable2.empty and Strings.empty.
	 */
	public final static class raw {

        public static final int beep = 0x7f050000;
        public static final int empty = 0x7f050001;
        public static final int notice = 0x7f050002;
	}

	/**
	 * String ids share 0x7f08 and fill 0x7f080000 to 0x7f08017f, 384 entries, listed in name order
	 * rather than id order. Each one is an id that must be resolved through the resources. Used
	 * directly where text is expected, as in string concatenation, it yields the decimal id. The
	 * same names appear in other classes with other values: Strings.empty is 0x7f080041,
	 * Drawable2.empty is 0x7f020066 and Raw.empty is 0x7f050001.
	 */
	public final static class string {

		public static final int addr_add = 0x7f0800e4;
		public static final int addr_addr = 0x7f0800e7;
		public static final int addr_addr_ck = 0x7f0800eb;
		public static final int addr_del = 0x7f0800ef;
		public static final int addr_edit = 0x7f0800ee;
		public static final int addr_empty = 0x7f0800e3;
		public static final int addr_is_default = 0x7f0800ed;
		public static final int addr_name = 0x7f0800e5;
		public static final int addr_name_ck = 0x7f0800e8;
		public static final int addr_set_default = 0x7f0800ec;
		public static final int addr_tel = 0x7f0800e6;
		public static final int addr_tel_ck = 0x7f0800e9;
		public static final int addr_tel_ck2 = 0x7f0800ea;
		public static final int addr_title = 0x7f0800e2;
		public static final int alert_title = 0x7f080022;
		public static final int alias_hint = 0x7f08000f;
		public static final int apk_can_update = 0x7f08001d;
		public static final int apk_downing = 0x7f08001e;
		public static final int apk_is_new = 0x7f08001c;
		public static final int apk_later = 0x7f08001a;
		public static final int apk_no_update = 0x7f08001b;
		public static final int apk_progress = 0x7f08001f;
		public static final int apk_title = 0x7f080018;
		public static final int apk_update = 0x7f080019;
		/**
		 * app_Name (0x7f080000) and app_name (0x7f08000d) differ only in case and point to
		 * different strings.
		 */
		public static final int app_Name = 0x7f080000;
		public static final int app_close = 0x7f080007;
		public static final int app_help_t1 = 0x7f080038;
		public static final int app_help_t21 = 0x7f080039;
		public static final int app_help_t22 = 0x7f08003a;
		public static final int app_help_t23 = 0x7f08003b;
		public static final int app_help_t3 = 0x7f08003c;
		public static final int app_id = 0x7f080006;
		public static final int app_img_info = 0x7f080002;
		public static final int app_location_error = 0x7f08000a;
		public static final int app_name = 0x7f08000d;
		public static final int app_no_net = 0x7f080003;
		public static final int app_parse_error = 0x7f080005;
		public static final int app_point_false = 0x7f08000b;
		public static final int app_protocol = 0x7f080037;
		public static final int app_protocol_login = 0x7f080036;
		public static final int app_server_error = 0x7f080004;
		public static final int app_share_context = 0x7f080009;
		public static final int app_share_title = 0x7f080008;
		public static final int app_splash_name = 0x7f080001;
		public static final int assess_ck_context = 0x7f08014a;
		public static final int assess_ck_star = 0x7f080149;
		public static final int assess_df = 0x7f080143;
		public static final int assess_info = 0x7f080147;
		public static final int assess_my = 0x7f080144;
		public static final int assess_star = 0x7f080146;
		public static final int assess_submit = 0x7f080148;
		public static final int assess_thank = 0x7f08014b;
		public static final int assess_title = 0x7f080145;
		public static final int auth_checked_ck = 0x7f080086;
		public static final int auth_checking = 0x7f080084;
		public static final int auth_checking_ck = 0x7f080087;
		public static final int auth_idcard = 0x7f08007b;
		public static final int auth_idcard_ck = 0x7f08007e;
		public static final int auth_image_info = 0x7f080088;
		public static final int auth_is_checked = 0x7f080082;
		public static final int auth_name = 0x7f08007a;
		public static final int auth_name_ck = 0x7f08007d;
		public static final int auth_no_checked = 0x7f080083;
		public static final int auth_photo1_ck = 0x7f08007f;
		public static final int auth_photo2_ck = 0x7f080080;
		public static final int auth_photo3_ck = 0x7f080081;
		public static final int auth_submit = 0x7f08007c;
		public static final int auth_title = 0x7f080079;
		public static final int auth_unknow_name = 0x7f080085;
		public static final int button_cancel = 0x7f080025;
		public static final int button_clear = 0x7f080029;
		public static final int button_no = 0x7f080027;
		public static final int button_save = 0x7f080023;
		public static final int button_submit = 0x7f080028;
		public static final int button_sure = 0x7f080024;
		public static final int button_yes = 0x7f080026;
		public static final int c1_title = 0x7f080099;
		public static final int c2_title = 0x7f08009a;
		public static final int c3_0 = 0x7f08009c;
		public static final int c3_1 = 0x7f08009d;
		public static final int c3_title = 0x7f08009b;
		public static final int c4_title = 0x7f08009e;
		public static final int c5_title = 0x7f08009f;
		public static final int c6_0 = 0x7f0800a1;
		public static final int c6_1 = 0x7f0800a2;
		public static final int c6_title = 0x7f0800a0;
		public static final int call_msg = 0x7f080035;
		public static final int city_hot = 0x7f080075;
		public static final int city_loc_info = 0x7f080077;
		public static final int city_search = 0x7f080078;
		public static final int city_title = 0x7f080076;
		public static final int delete_alert = 0x7f080042;
		public static final int delete_msg = 0x7f080043;
		public static final int developing = 0x7f08003e;
		public static final int eh_arrived = 0x7f08011b;
		public static final int eh_be_help = 0x7f080118;
		public static final int eh_cannot_get_self_order = 0x7f080127;
		public static final int eh_confirm_get_order = 0x7f080126;
		public static final int eh_confirm_place_order = 0x7f08011f;
		public static final int eh_electric = 0x7f08011a;
		public static final int eh_estimate = 0x7f080128;
		public static final int eh_get_order = 0x7f080125;
		public static final int eh_get_pos = 0x7f080120;
		public static final int eh_input_name = 0x7f080123;
		public static final int eh_input_tel = 0x7f080124;
		public static final int eh_no_pos = 0x7f080121;
		public static final int eh_pay_note = 0x7f080122;
		public static final int eh_place_order = 0x7f08011e;
		public static final int eh_qdjy = 0x7f08011c;
		public static final int eh_to_help = 0x7f080119;
		public static final int eh_xd_fwfy = 0x7f08011d;
		public static final int email_app = 0x7f080031;
		public static final int email_title = 0x7f080032;
		public static final int email_txt = 0x7f080033;
		public static final int empty = 0x7f080041;
		public static final int empty_list = 0x7f080030;
		public static final int error_alias_empty = 0x7f080012;
		public static final int error_network = 0x7f080015;
		public static final int error_style_empty = 0x7f080011;
		public static final int error_tag_empty = 0x7f080013;
		public static final int error_tag_gs_empty = 0x7f080014;
		public static final int feed_back_thank = 0x7f08003d;
		public static final int grzl_dh = 0x7f08008c;
		public static final int grzl_hydj = 0x7f08008e;
		public static final int grzl_title = 0x7f080089;
		public static final int grzl_tx = 0x7f08008a;
		public static final int grzl_wdjf = 0x7f080092;
		public static final int grzl_wdtj = 0x7f080091;
		public static final int grzl_wdtjm = 0x7f08008f;
		public static final int grzl_wdtjr = 0x7f080090;
		public static final int grzl_xm = 0x7f08008b;
		public static final int grzl_xyd = 0x7f080093;
		public static final int grzl_yx = 0x7f08008d;
		public static final int grzl_yx_ck = 0x7f080095;
		public static final int grzl_yx_info = 0x7f080094;
		public static final int hello = 0x7f08000c;
		public static final int left_menu0 = 0x7f08005b;
		public static final int left_menu1 = 0x7f08005c;
		public static final int left_menu2 = 0x7f08005d;
		public static final int left_menu3 = 0x7f08005e;
		public static final int left_menu4 = 0x7f08005f;
		public static final int listview_loading_more = 0x7f08002e;
		public static final int listview_look_more = 0x7f08002f;
		public static final int listview_pull_refresh = 0x7f08002a;
		public static final int listview_refreshing = 0x7f08002c;
		public static final int listview_release_refresh = 0x7f08002d;
		public static final int listview_update = 0x7f08002b;
		public static final int local_change = 0x7f080044;
		public static final int login_check_code = 0x7f080064;
		public static final int login_ck_check_code = 0x7f080071;
		public static final int login_ck_phone = 0x7f08006f;
		public static final int login_ck_pwd = 0x7f080070;
		public static final int login_ck_pwd_ck = 0x7f080067;
		public static final int login_do_login = 0x7f08006c;
		public static final int login_do_regist = 0x7f08006d;
		public static final int login_forget_pwd = 0x7f08006b;
		public static final int login_get_check_code = 0x7f080069;
		public static final int login_info_find_pwd_ok = 0x7f080074;
		public static final int login_info_login_ok = 0x7f080072;
		public static final int login_info_regist_ok = 0x7f080073;
		public static final int login_phone = 0x7f080063;
		public static final int login_pwd = 0x7f080065;
		public static final int login_rec_man = 0x7f080068;
		public static final int login_reg = 0x7f08006e;
		public static final int login_set_pwd = 0x7f080066;
		public static final int login_title_find_pwd = 0x7f080061;
		public static final int login_title_login = 0x7f080060;
		public static final int login_title_regist = 0x7f080062;
		public static final int login_wait_check_code = 0x7f08006a;
		public static final int logining = 0x7f080016;
		public static final int mb_area = 0x7f080097;
		public static final int mb_dao_qi = 0x7f0800aa;
		public static final int mb_limit_helper = 0x7f0800a7;
		public static final int mb_picture = 0x7f0800a8;
		public static final int mb_sure_up = 0x7f0800a4;
		public static final int mb_title = 0x7f080096;
		public static final int mb_to_up = 0x7f0800a6;
		public static final int mb_up = 0x7f0800a5;
		public static final int mb_up_ok = 0x7f0800ab;
		public static final int mb_xu_fei = 0x7f0800a9;
		public static final int menu1 = 0x7f080054;
		public static final int menu2 = 0x7f080055;
		public static final int menu3 = 0x7f080056;
		public static final int menu4 = 0x7f080057;
		public static final int menu5 = 0x7f080058;
		public static final int menu6 = 0x7f080059;
		public static final int menu7 = 0x7f08005a;
		public static final int msg_title = 0x7f080117;
		public static final int nav_title = 0x7f080045;
		public static final int order_assess = 0x7f080131;
		public static final int order_be_help = 0x7f08012c;
		public static final int order_be_help_item = 0x7f08012e;
		public static final int order_bt_cancel = 0x7f080132;
		public static final int order_bt_finish = 0x7f080135;
		public static final int order_bt_go = 0x7f080133;
		public static final int order_bt_pay = 0x7f080136;
		public static final int order_bt_start_help = 0x7f080134;
		public static final int order_cancel_alert = 0x7f080138;
		public static final int order_detail = 0x7f08012a;
		public static final int order_mark_dis = 0x7f08013b;
		public static final int order_mark_time23 = 0x7f08013c;
		public static final int order_mark_time4 = 0x7f08013d;
		public static final int order_mark_time5 = 0x7f08013e;
		public static final int order_mark_time6 = 0x7f08013f;
		public static final int order_mark_time7 = 0x7f080140;
		public static final int order_nav = 0x7f080137;
		public static final int order_no = 0x7f080141;
		public static final int order_pay_alert = 0x7f080139;
		public static final int order_pay_pwd_alert = 0x7f08013a;
		public static final int order_process = 0x7f080142;
		public static final int order_service_fee = 0x7f08012d;
		public static final int order_step = 0x7f080130;
		public static final int order_title = 0x7f080129;
		public static final int order_to_help = 0x7f08012b;
		public static final int order_to_help_item = 0x7f08012f;
		public static final int point_false = 0x7f080040;
		public static final int rec_man_icon = 0x7f0800ae;
		public static final int rec_money_info = 0x7f0800ad;
		public static final int rec_title = 0x7f0800ac;
		public static final int safe_alipay_account = 0x7f080110;
		public static final int safe_alipay_account_ck = 0x7f080111;
		public static final int safe_check_code = 0x7f080106;
		public static final int safe_check_code_info = 0x7f080108;
		public static final int safe_id_no = 0x7f08010b;
		public static final int safe_id_no_ck = 0x7f08010c;
		public static final int safe_id_no_ck2 = 0x7f08010d;
		public static final int safe_no_set_pay_pwd = 0x7f080114;
		public static final int safe_ok1 = 0x7f0800f7;
		public static final int safe_ok2 = 0x7f0800f8;
		public static final int safe_phone = 0x7f080105;
		public static final int safe_phone_info = 0x7f080107;
		public static final int safe_pwd_again = 0x7f0800fb;
		public static final int safe_pwd_again_info = 0x7f0800ff;
		public static final int safe_pwd_again_info2 = 0x7f080102;
		public static final int safe_pwd_new = 0x7f0800fa;
		public static final int safe_pwd_new_info = 0x7f0800fe;
		public static final int safe_pwd_new_info2 = 0x7f080101;
		public static final int safe_pwd_not_one = 0x7f080104;
		public static final int safe_pwd_old = 0x7f0800f9;
		public static final int safe_pwd_old_info = 0x7f0800fd;
		public static final int safe_pwd_old_info2 = 0x7f080100;
		public static final int safe_pwd_pay = 0x7f0800fc;
		public static final int safe_pwd_pay_info = 0x7f080103;
		public static final int safe_real_name = 0x7f08010e;
		public static final int safe_real_name_ck = 0x7f08010f;
		public static final int safe_realname_checking = 0x7f080116;
		public static final int safe_realname_nocheck = 0x7f080115;
		public static final int safe_set_alipay = 0x7f080109;
		public static final int safe_set_wx = 0x7f08010a;
		public static final int safe_t0 = 0x7f0800f1;
		public static final int safe_t11 = 0x7f0800f2;
		public static final int safe_t12 = 0x7f0800f3;
		public static final int safe_t2 = 0x7f0800f4;
		public static final int safe_t21 = 0x7f0800f5;
		public static final int safe_t3 = 0x7f0800f6;
		public static final int safe_title = 0x7f0800f0;
		public static final int safe_wx_account = 0x7f080112;
		public static final int safe_wx_account_ck = 0x7f080113;
		public static final int setting_login_out = 0x7f0800e0;
		public static final int setting_login_out_alert_info = 0x7f0800e1;
		public static final int setting_su = 0x7f080017;
		public static final int setting_t0 = 0x7f0800d8;
		public static final int setting_t1 = 0x7f0800d9;
		public static final int setting_t2 = 0x7f0800da;
		public static final int setting_t3 = 0x7f0800db;
		public static final int setting_t4 = 0x7f0800dc;
		public static final int setting_t5 = 0x7f0800dd;
		public static final int setting_t6 = 0x7f0800de;
		public static final int setting_t7 = 0x7f0800df;
		public static final int setting_title = 0x7f0800d7;
		public static final int share_to = 0x7f080034;
		public static final int status_login1 = 0x7f08004c;
		public static final int status_login2 = 0x7f08004d;
		public static final int status_pay_pwd1 = 0x7f080050;
		public static final int status_pay_pwd2 = 0x7f080051;
		public static final int status_real1 = 0x7f08004e;
		public static final int status_real2 = 0x7f08004f;
		public static final int status_vip1 = 0x7f080052;
		public static final int status_vip2 = 0x7f080053;
		public static final int style_hint = 0x7f080010;
		public static final int suggest = 0x7f08004b;
		public static final int suggest_ck = 0x7f080049;
		public static final int suggest_hint = 0x7f080048;
		public static final int suggest_ok = 0x7f08004a;
		public static final int suggest_sub = 0x7f080047;
		public static final int suggest_title = 0x7f080046;
		public static final int tag_hint = 0x7f08000e;
		public static final int umeng_example_home_btn_plus = 0x7f08015d;
		public static final int umeng_socialize_cancel_btn_str = 0x7f080160;
		public static final int umeng_socialize_content_hint = 0x7f08015f;
		public static final int umeng_socialize_female = 0x7f080162;
		public static final int umeng_socialize_mail = 0x7f080165;
		public static final int umeng_socialize_male = 0x7f080163;
		public static final int umeng_socialize_send_btn_str = 0x7f080161;
		public static final int umeng_socialize_share = 0x7f080164;
		public static final int umeng_socialize_sharetodouban = 0x7f08014d;
		public static final int umeng_socialize_sharetolinkin = 0x7f080151;
		public static final int umeng_socialize_sharetorenren = 0x7f08014e;
		public static final int umeng_socialize_sharetosina = 0x7f08014c;
		public static final int umeng_socialize_sharetotencent = 0x7f08014f;
		public static final int umeng_socialize_sharetotwitter = 0x7f080150;
		public static final int umeng_socialize_sina = 0x7f080167;
		public static final int umeng_socialize_sms = 0x7f080166;
		public static final int umeng_socialize_text_add_custom_platform = 0x7f08015c;
		public static final int umeng_socialize_text_alipay_key = 0x7f080179;
		public static final int umeng_socialize_text_dingding_key = 0x7f08017d;
		public static final int umeng_socialize_text_douban_key = 0x7f080158;
		public static final int umeng_socialize_text_dropbox_key = 0x7f08017f;
		public static final int umeng_socialize_text_evernote_key = 0x7f08016b;
		public static final int umeng_socialize_text_facebook_key = 0x7f08016d;
		public static final int umeng_socialize_text_facebookmessager_key = 0x7f08016e;
		public static final int umeng_socialize_text_flickr_key = 0x7f080177;
		public static final int umeng_socialize_text_foursquare_key = 0x7f080174;
		public static final int umeng_socialize_text_googleplus_key = 0x7f08017b;
		public static final int umeng_socialize_text_instagram_key = 0x7f080170;
		public static final int umeng_socialize_text_kakao_key = 0x7f08017a;
		public static final int umeng_socialize_text_laiwangdynamic_key = 0x7f08016a;
		public static final int umeng_socialize_text_line_key = 0x7f080176;
		public static final int umeng_socialize_text_linkedin_key = 0x7f080173;
		public static final int umeng_socialize_text_more_key = 0x7f08017c;
		public static final int umeng_socialize_text_pinterest_key = 0x7f080171;
		public static final int umeng_socialize_text_pocket_key = 0x7f080172;
		public static final int umeng_socialize_text_qq_key = 0x7f080155;
		public static final int umeng_socialize_text_qq_zone_key = 0x7f080156;
		public static final int umeng_socialize_text_renren_key = 0x7f080157;
		public static final int umeng_socialize_text_sina_key = 0x7f080154;
		public static final int umeng_socialize_text_tencent_key = 0x7f080152;
		public static final int umeng_socialize_text_tumblr_key = 0x7f080178;
		public static final int umeng_socialize_text_twitter_key = 0x7f08016f;
		public static final int umeng_socialize_text_vkontakte_key = 0x7f08017e;
		public static final int umeng_socialize_text_waitting_share = 0x7f08015e;
		public static final int umeng_socialize_text_weixin_circle_key = 0x7f08015a;
		public static final int umeng_socialize_text_weixin_fav_key = 0x7f08015b;
		public static final int umeng_socialize_text_weixin_key = 0x7f080159;
		public static final int umeng_socialize_text_wenxin_fav = 0x7f080153;
		public static final int umeng_socialize_text_whatsapp_key = 0x7f080175;
		public static final int umeng_socialize_text_ydnote_key = 0x7f08016c;
		public static final int umeng_socialize_text_yixin_key = 0x7f080168;
		public static final int umeng_socialize_text_yixincircle_key = 0x7f080169;
		public static final int uneffict_lat_lng = 0x7f08003f;
		public static final int unit = 0x7f0800a3;
		public static final int vip = 0x7f080098;
		public static final int wait_loading = 0x7f080020;
		public static final int wait_submit = 0x7f080021;
		public static final int wallet_alert_withdrawals = 0x7f0800d0;
		public static final int wallet_alert_withdrawals_all = 0x7f0800d1;
		/**
		 * The listing puts wallet_d10 to wallet_d14 between wallet_d1 and wallet_d2 because it
		 * sorts by text. The ids, however, run d0 to d4 (0x7f0800b9 to 0x7f0800bd) and then d10 to
		 * d14 (0x7f0800be to 0x7f0800c2). Neighbours in this list are not always neighbours in
		 * value.
		 */
		public static final int wallet_d0 = 0x7f0800b9;
		public static final int wallet_d1 = 0x7f0800ba;
		public static final int wallet_d10 = 0x7f0800be;
		public static final int wallet_d11 = 0x7f0800bf;
		public static final int wallet_d12 = 0x7f0800c0;
		public static final int wallet_d13 = 0x7f0800c1;
		public static final int wallet_d14 = 0x7f0800c2;
		public static final int wallet_d2 = 0x7f0800bb;
		public static final int wallet_d3 = 0x7f0800bc;
		public static final int wallet_d4 = 0x7f0800bd;
		public static final int wallet_detail = 0x7f0800b0;
		public static final int wallet_detail_doing = 0x7f0800d5;
		public static final int wallet_detail_fail = 0x7f0800d6;
		public static final int wallet_do1 = 0x7f0800b5;
		public static final int wallet_do2 = 0x7f0800b6;
		public static final int wallet_drawal_info = 0x7f0800cb;
		public static final int wallet_drawal_limit = 0x7f0800cc;
		public static final int wallet_drawal_limit2 = 0x7f0800cd;
		public static final int wallet_drawal_way = 0x7f0800ce;
		public static final int wallet_drawal_way_no_support_wx = 0x7f0800cf;
		public static final int wallet_input_add_info = 0x7f0800c3;
		public static final int wallet_input_add_info2 = 0x7f0800c4;
		public static final int wallet_input_add_way = 0x7f0800c5;
		public static final int wallet_no_set = 0x7f0800c8;
		public static final int wallet_pay_cancel = 0x7f0800d4;
		public static final int wallet_pay_fail = 0x7f0800d3;
		public static final int wallet_pay_ok = 0x7f0800d2;
		public static final int wallet_pay_wxzf = 0x7f0800c7;
		public static final int wallet_pay_zfb = 0x7f0800c6;
		public static final int wallet_recharge = 0x7f0800c9;
		public static final int wallet_t1 = 0x7f0800b1;
		public static final int wallet_t11 = 0x7f0800b3;
		public static final int wallet_t2 = 0x7f0800b2;
		public static final int wallet_t21 = 0x7f0800b4;
		public static final int wallet_title = 0x7f0800af;
		public static final int wallet_withdrawals = 0x7f0800ca;
		public static final int wallet_yajing = 0x7f0800b7;
		public static final int wallet_yajing_back = 0x7f0800b8;
	}

	/**
	 * Style ids share 0x7f09 and fill 0x7f090000 to 0x7f090012, 19 entries, listed by name. So
	 * MyProgressStyle holds the lowest value, 0x7f090000, even though it is third in the list.
	 */
	public final static class style {

		public static final int ACPLDialog = 0x7f090009;
		public static final int MyDialogStyle = 0x7f090008;
		public static final int MyProgressStyle = 0x7f090000;
		public static final int Theme_UMDefault = 0x7f09000f;
		public static final int Theme_UMDialog = 0x7f09000e;
		public static final int pop_left_style = 0x7f090007;
		public static final int pop_top_style = 0x7f090006;
		public static final int push_alias = 0x7f090002;
		public static final int push_style = 0x7f090001;
		public static final int push_tag = 0x7f090003;
		public static final int transparent = 0x7f090004;
		public static final int transparent2 = 0x7f090005;
		public static final int umeng_socialize_action_bar_item_im = 0x7f09000b;
		public static final int umeng_socialize_action_bar_item_tv = 0x7f09000c;
		public static final int umeng_socialize_action_bar_itemlayout = 0x7f09000a;
		public static final int umeng_socialize_divider = 0x7f090010;
		public static final int umeng_socialize_edit_padding = 0x7f090012;
		public static final int umeng_socialize_list_item = 0x7f090011;
		public static final int umeng_socialize_popup_dialog = 0x7f09000d;
	}

	/**
	 * Unlike the other nested classes, Styleable holds int arrays plus int offsets into them. The
	 * arrays are not compile-time constants, so they are read at run time. The offsets are inlined
	 * into callers like every other int in R. If an array changes, every class that uses its
	 * offsets has to be recompiled with it, or it reads the wrong slot. An attribute missing from
	 * the XML gives back the default passed to the typed-array getter at that offset; it is not an
	 * error.
	 */
	public final static class styleable {

		/**
		 * obtainStyledAttributes expects the ids of an attribute array in ascending order and
		 * returns each value at the same position. So DashedLineView_my_color (0) to
		 * DashedLineView_my_orientation (3) are positions in this list. The four ids are
		 * 0x7f010006 to 0x7f010009 in this same order, so each offset is the id minus 0x7f010006.
		 * For example, my_effect is 0x7f010008, so its offset is 2. If this list is reordered
		 * without renumbering the offsets, my_stroke would read my_effect's value and so on, and
		 * the compiler would not catch it. final fixes only the reference, so the elements must
		 * stay as they are at run time, because the offsets rely on them.
		 */
		public static final int[] DashedLineView = {
			attr.my_color, attr.my_stroke, attr.my_effect, attr.my_orientation
		};

		/**
		 * <p>This symbol is the offset where the {@link R.attr#my_color}
		 * attribute's value can be found in the {@link #DashedLineView} array.
		 *
		 */
		public static final int DashedLineView_my_color = 0;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#my_effect}
		 * attribute's value can be found in the {@link #DashedLineView} array.
		 *
		 */
		public static final int DashedLineView_my_effect = 2;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#my_orientation}
		 * attribute's value can be found in the {@link #DashedLineView} array.
		 *
		 */
		public static final int DashedLineView_my_orientation = 3;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#my_stroke}
		 * attribute's value can be found in the {@link #DashedLineView} array.
		 *
		 */
		public static final int DashedLineView_my_stroke = 1;

		/**
		 * This array has one element, so PowerImageView_auto_play is 0: attr.auto_play
		 * (0x7f010005) is the only entry. Adding an attribute with a lower id would move auto_play
		 * to offset 1, and the constant would have to follow.
		 */
		public static final int[] PowerImageView = {
			attr.auto_play
		};

		/**
		 * <p>This symbol is the offset where the {@link R.attr#auto_play}
		 * attribute's value can be found in the {@link #PowerImageView} array.
		 *
		 */
		public static final int PowerImageView_auto_play = 0;

		/**
		 * Offsets 0 to 12 below index this array, so an attribute's place here and its offset
		 * constant must change together. android.R.attr.scaleType comes first because its id
		 * carries package byte 0x01, which is below every 0x7f id. The riv_ ids follow in
		 * ascending order from 0x7f01000a to 0x7f010015. That is why riv_border_width (0x7f01000f)
		 * sits at offset 6 and riv_border_color (0x7f010010) at 7, the reverse of their order in
		 * attr. For a riv_ entry the offset is its id minus 0x7f01000a, plus one. For example,
		 * riv_oval is 0x7f010012, so 0x12 - 0x0a + 1 = 9. With 13 entries, 12 is the highest valid
		 * offset. A new attribute goes where its id sorts, and every offset after it moves up by
		 * one.
		 */
		public static final int[] RoundedImageView = {
			android.R.attr.scaleType, attr.riv_corner_radius, attr.riv_corner_radius_top_left, attr.riv_corner_radius_top_right, attr.riv_corner_radius_bottom_left, attr.riv_corner_radius_bottom_right, attr.riv_border_width, attr.riv_border_color, attr.riv_mutate_background, attr.riv_oval, attr.riv_tile_mode, attr.riv_tile_mode_x, attr.riv_tile_mode_y
		};

		/**
		 * <p>This symbol is the offset where the {@link android.R.attr#scaleType}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_android_scaleType = 0;

		/**
		 * 圆角
		 *
		 *
		 * <p>This symbol is the offset where the {@link R.attr#riv_border_color}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_border_color = 7;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_border_width}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_border_width = 6;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_corner_radius}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_corner_radius = 1;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_corner_radius_bottom_left}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_corner_radius_bottom_right}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_corner_radius_top_left}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_corner_radius_top_left = 2;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_corner_radius_top_right}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_corner_radius_top_right = 3;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_mutate_background}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_mutate_background = 8;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_oval}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_oval = 9;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_tile_mode}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_tile_mode = 10;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_tile_mode_x}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_tile_mode_x = 11;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#riv_tile_mode_y}
		 * attribute's value can be found in the {@link #RoundedImageView} array.
		 *
		 */
		public static final int RoundedImageView_riv_tile_mode_y = 12;

		/**
		 * These five ids are the lowest in Attr, 0x7f010000 to 0x7f010004, and they appear here in
		 * ascending order. So each offset equals the id minus 0x7f010000. For example, width is
		 * 0x7f010003 and SeekBarPressure_width is 3. The offset constants below are listed
		 * alphabetically, not by position; only this array fixes the positions. Here duration,
		 * width and height are attribute ids, not a time or sizes. The actual values come from the
		 * typed array read at these offsets.
		 */
		public static final int[] SeekBarPressure = {
			attr.minValue, attr.maxValue, attr.duration, attr.width, attr.height
		};

		/**
		 * <p>This symbol is the offset where the {@link R.attr#duration}
		 * attribute's value can be found in the {@link #SeekBarPressure} array.
		 *
		 */
		public static final int SeekBarPressure_duration = 2;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#height}
		 * attribute's value can be found in the {@link #SeekBarPressure} array.
		 *
		 */
		public static final int SeekBarPressure_height = 4;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#maxValue}
		 * attribute's value can be found in the {@link #SeekBarPressure} array.
		 *
		 */
		public static final int SeekBarPressure_maxValue = 1;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#minValue}
		 * attribute's value can be found in the {@link #SeekBarPressure} array.
		 *
		 */
		public static final int SeekBarPressure_minValue = 0;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#width}
		 * attribute's value can be found in the {@link #SeekBarPressure} array.
		 *
		 */
		public static final int SeekBarPressure_width = 3;

		/**
		 * This array holds the three highest attribute ids, 0x7f010016 to 0x7f010018, in ascending
		 * order. So SwipeMenuLayout_swipeEnable is 0, SwipeMenuLayout_ios is 1 and
		 * SwipeMenuLayout_leftSwipe is 2. An id above 0x7f010018 would sort after all three and
		 * take offset 3, leaving the existing offsets unchanged.
		 */
		public static final int[] SwipeMenuLayout = {
			attr.swipeEnable, attr.ios, attr.leftSwipe
		};

		/**
		 * <p>This symbol is the offset where the {@link R.attr#ios}
		 * attribute's value can be found in the {@link #SwipeMenuLayout} array.
		 *
		 */
		public static final int SwipeMenuLayout_ios = 1;

		/**
		 * <p>This symbol is the offset where the {@link R.attr#leftSwipe}
		 * attribute's value can be found in the {@link #SwipeMenuLayout} array.
		 *
		 */
		public static final int SwipeMenuLayout_leftSwipe = 2;

		/**
		 * 是否允许滑动
		 *
		 *
		 * <p>This symbol is the offset where the {@link R.attr#swipeEnable}
		 * attribute's value can be found in the {@link #SwipeMenuLayout} array.
		 *
		 */
		public static final int SwipeMenuLayout_swipeEnable = 0;
	}
}
