package cr.androbuds.ipl2014;

public final class R {
    public static final class anim {
        public static final int backshadow=0x7f040000;
        public static final int bounce=0x7f040001;
        public static final int fade_in=0x7f040002;
        public static final int move_left_to_right=0x7f040003;
        public static final int move_left_to_right_1=0x7f040004;
        public static final int move_right_to_left=0x7f040005;
        public static final int move_right_to_left_1=0x7f040006;
        public static final int push_down_in=0x7f040007;
        public static final int push_down_out=0x7f040008;
        public static final int push_left_in=0x7f040009;
        public static final int push_left_in_80=0x7f04000a;
        public static final int push_left_out=0x7f04000b;
        public static final int push_right_in=0x7f04000c;
        public static final int push_right_out=0x7f04000d;
        public static final int push_right_out_80=0x7f04000e;
        public static final int rotate=0x7f04000f;
        public static final int zoom_in=0x7f040010;
    }
    public static final class attr {
        /**
         * Animation effect to perform
         */
        public static final int effect=0x7f01000b;
        public static final int max_velocity=0x7f01000f;
        /**
         * Only animate items on fling
         */
        public static final int only_animate_fling=0x7f01000d;
        /**
         * Defer animation for new items
         */
        public static final int only_animate_new_items=0x7f01000c;
        public static final int pstsDividerColor=0x7f010002;
        public static final int pstsDividerPadding=0x7f010005;
        public static final int pstsIndicatorColor=0x7f010000;
        public static final int pstsIndicatorHeight=0x7f010003;
        public static final int pstsScrollOffset=0x7f010007;
        /**
         * Whether the tabs should expand to fill their space
         */
        public static final int pstsShouldExpand=0x7f010009;
        /**
         * Background for tabs
         */
        public static final int pstsTabBackground=0x7f010008;
        /**
         * Left and right side padding for tabs
         */
        public static final int pstsTabPaddingLeftRight=0x7f010006;
        /**
         * Whether the tabs should have text all caps
         */
        public static final int pstsTextAllCaps=0x7f01000a;
        public static final int pstsUnderlineColor=0x7f010001;
        public static final int pstsUnderlineHeight=0x7f010004;
        /**
         * Simulate the grid with a list
         */
        public static final int simulate_grid_with_list=0x7f01000e;
    }
    public static final class color {
        public static final int background=0x7f050002;
        public static final int background_tab_pressed=0x7f050000;
        public static final int background_window=0x7f050001;
        public static final int color_end=0x7f050006;
        public static final int color_start=0x7f050005;
        public static final int even=0x7f050003;
        public static final int odd=0x7f050004;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f090000;
        public static final int activity_vertical_margin=0x7f090001;
        public static final int image_thumbnail_size=0x7f090002;
        public static final int image_thumbnail_spacing=0x7f090003;
        public static final int pager_margin=0x7f090004;
    }
    public static final class drawable {
        public static final int actionbar_bottom=0x7f020000;
        public static final int background_card=0x7f020001;
        public static final int background_tab=0x7f020002;
        public static final int background_tabs=0x7f020003;
        public static final int background_tabs_diagonal=0x7f020004;
        public static final int banglore=0x7f020005;
        public static final int blue_gradient=0x7f020006;
        public static final int btn_theam=0x7f020007;
        public static final int chennai=0x7f020008;
        public static final int dailogview=0x7f020009;
        public static final int delhi=0x7f02000a;
        public static final int empty_img=0x7f02000b;
        public static final int empty_photo=0x7f02000c;
        public static final int fbbottomback=0x7f02000d;
        public static final int gradient=0x7f02000e;
        public static final int gradient__last=0x7f02000f;
        public static final int gradient_bg=0x7f020010;
        public static final int gradient_center=0x7f020011;
        public static final int gradient_exit=0x7f020012;
        public static final int grey_gradient=0x7f020013;
        public static final int hyderabad=0x7f020014;
        public static final int ic_action_share=0x7f020015;
        public static final int ic_action_user=0x7f020016;
        public static final int ic_launcher=0x7f020017;
        public static final int icon=0x7f020018;
        public static final int icon_csk=0x7f020019;
        public static final int icon_dd=0x7f02001a;
        public static final int icon_kkr=0x7f02001b;
        public static final int icon_kxip=0x7f02001c;
        public static final int icon_mi=0x7f02001d;
        public static final int icon_rcb=0x7f02001e;
        public static final int icon_rr=0x7f02001f;
        public static final int icon_sh=0x7f020020;
        public static final int image_bg=0x7f020021;
        public static final int image_for_rotation=0x7f020022;
        public static final int image_for_rotation_white=0x7f020023;
        public static final int kkr=0x7f020024;
        public static final int layoutback=0x7f020025;
        public static final int likesblue=0x7f020026;
        public static final int list_selector=0x7f020027;
        public static final int mumbai=0x7f020028;
        public static final int panel_theam_1=0x7f020029;
        public static final int panel_theam_2=0x7f02002a;
        public static final int panel_theam_3=0x7f02002b;
        public static final int panel_theam_4=0x7f02002c;
        public static final int panel_theam_5=0x7f02002d;
        public static final int panel_theam_6=0x7f02002e;
        public static final int panel_theam_7=0x7f02002f;
        public static final int panel_theam_8=0x7f020030;
        public static final int panel_theam_main=0x7f020031;
        public static final int punjab=0x7f020032;
        public static final int rajshthan=0x7f020033;
        public static final int rowview=0x7f020034;
        public static final int splash=0x7f020035;
        public static final int tabs_pattern=0x7f020036;
        public static final int tabs_pattern_diagonal=0x7f020037;
        public static final int tabs_pattern_diagonal_old=0x7f020038;
        public static final int tabs_pattern_diagonal_old_1=0x7f020039;
        public static final int transparent=0x7f02003a;
        public static final int whiteprogress_indeterminate=0x7f02003b;
    }
    public static final class id {
        public static final int action_contact=0x7f060048;
        public static final int action_share=0x7f060047;
        public static final int ad1=0x7f060013;
        public static final int adviewer1=0x7f060012;
        public static final int btnSchedule=0x7f06002f;
        public static final int btnViweplayers=0x7f06002e;
        public static final int btn_layer=0x7f06002d;
        public static final int captain=0x7f060035;
        public static final int captain_val=0x7f060036;
        public static final int cards=0x7f060002;
        public static final int coach=0x7f060033;
        public static final int coach_val=0x7f060034;
        public static final int colors=0x7f060011;
        public static final int container=0x7f060018;
        public static final int content=0x7f060017;
        public static final int country=0x7f06003f;
        public static final int country_val=0x7f060040;
        public static final int curl=0x7f060003;
        public static final int dedailImageView=0x7f06001f;
        public static final int exitdailog=0x7f060029;
        public static final int fade=0x7f06000c;
        public static final int fan=0x7f060009;
        public static final int feedbackprogress=0x7f060015;
        public static final int flip=0x7f060005;
        public static final int fly=0x7f060006;
        public static final int full_img=0x7f060022;
        public static final int gridImageView=0x7f06001a;
        public static final int gridviewlayout=0x7f060019;
        public static final int grow=0x7f060001;
        public static final int helix=0x7f060008;
        public static final int homedialogview=0x7f060014;
        public static final int hor_layout=0x7f06001b;
        public static final int imgIcon=0x7f060024;
        public static final int imgViewprogress=0x7f060045;
        public static final int imgpagerview=0x7f06001d;
        public static final int iplbest=0x7f060039;
        public static final int iplbest_val=0x7f06003a;
        public static final int iplteamlink=0x7f06003b;
        public static final int layout=0x7f060021;
        public static final int line=0x7f06001c;
        public static final int media_imgdetailsContent=0x7f06001e;
        public static final int menu_settings=0x7f060046;
        public static final int owner=0x7f060031;
        public static final int owner_val=0x7f060032;
        public static final int pager=0x7f060010;
        public static final int pageview1=0x7f06002a;
        public static final int panelview=0x7f060030;
        public static final int player_image=0x7f06003e;
        public static final int player_name=0x7f06003c;
        public static final int player_thumbnail=0x7f06003d;
        public static final int price=0x7f060043;
        public static final int price_val=0x7f060044;
        public static final int reverse_fly=0x7f060007;
        public static final int role=0x7f060041;
        public static final int role_val=0x7f060042;
        public static final int savewal=0x7f060028;
        public static final int setwal=0x7f060027;
        public static final int showoptions=0x7f060023;
        public static final int shreoptions=0x7f060026;
        public static final int slide_in=0x7f06000e;
        public static final int standard=0x7f060000;
        public static final int tabs=0x7f06000f;
        public static final int team_image=0x7f06002b;
        public static final int team_name=0x7f06002c;
        public static final int tilt=0x7f06000a;
        public static final int twirl=0x7f06000d;
        public static final int txtTitle=0x7f060025;
        public static final int txtdHome=0x7f060016;
        public static final int venue=0x7f060037;
        public static final int venue_val=0x7f060038;
        public static final int wave=0x7f060004;
        public static final int youtubeimage=0x7f060020;
        public static final int zipper=0x7f06000b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int dailog_players_list=0x7f030001;
        public static final int feedsview=0x7f030002;
        public static final int gallery_main=0x7f030003;
        public static final int grid_fragment=0x7f030004;
        public static final int ilearn=0x7f030005;
        public static final int image_detail_fregment=0x7f030006;
        public static final int imageview_activity=0x7f030007;
        public static final int list_item_title_navigation=0x7f030008;
        public static final int pagertopview=0x7f030009;
        public static final int pagerview1=0x7f03000a;
        public static final int player_list_row=0x7f03000b;
        public static final int progressbaronimgview=0x7f03000c;
        public static final int splash=0x7f03000d;
        public static final int view_pager=0x7f03000e;
    }
    public static final class menu {
        public static final int activity_main=0x7f0a0000;
        public static final int activity_main_actions=0x7f0a0001;
        public static final int main=0x7f0a0002;
    }
    public static final class string {
        public static final int action_contact=0x7f070003;
        public static final int action_share=0x7f07000e;
        public static final int app_name=0x7f070000;
        public static final int btn_txt_players=0x7f070004;
        public static final int btn_txt_schedule=0x7f070005;
        public static final int captain=0x7f07000b;
        public static final int coach=0x7f07000a;
        public static final int country=0x7f070006;
        public static final int hello_world=0x7f070001;
        public static final int iplbest=0x7f07000d;
        public static final int menu_settings=0x7f070002;
        public static final int owner=0x7f070009;
        public static final int price=0x7f070007;
        public static final int role=0x7f070008;
        public static final int venue=0x7f07000c;
    }
    public static final class style {
        public static final int ActionBarStyle=0x7f080002;
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int AppTheme_FullScreen=0x7f080003;
        public static final int TranslucentDarkActionBar=0x7f080004;
        public static final int photoGridLayout=0x7f080005;
    }
    public static final class styleable {
        public static final int[] JazzyListView={
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f
        };
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#effect}
         * attribute's value can be found in the {@link #JazzyListView} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:effect
         */
        public static final int JazzyListView_effect=0;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#max_velocity}
         * attribute's value can be found in the {@link #JazzyListView} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:max_velocity
         */
        public static final int JazzyListView_max_velocity=4;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#only_animate_fling}
         * attribute's value can be found in the {@link #JazzyListView} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:only_animate_fling
         */
        public static final int JazzyListView_only_animate_fling=2;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#only_animate_new_items}
         * attribute's value can be found in the {@link #JazzyListView} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:only_animate_new_items
         */
        public static final int JazzyListView_only_animate_new_items=1;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#simulate_grid_with_list}
         * attribute's value can be found in the {@link #JazzyListView} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:simulate_grid_with_list
         */
        public static final int JazzyListView_simulate_grid_with_list=3;
        public static final int[] PagerSlidingTabStrip={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a
        };
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsDividerColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsDividerColor
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor=2;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsDividerPadding}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsDividerPadding
         */
        public static final int PagerSlidingTabStrip_pstsDividerPadding=5;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsIndicatorColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsIndicatorColor
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor=0;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsIndicatorHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsIndicatorHeight
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight=3;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsScrollOffset}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsScrollOffset
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset=7;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsShouldExpand}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsShouldExpand
         */
        public static final int PagerSlidingTabStrip_pstsShouldExpand=9;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsTabBackground}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsTabBackground
         */
        public static final int PagerSlidingTabStrip_pstsTabBackground=8;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsTabPaddingLeftRight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsTabPaddingLeftRight
         */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight=6;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsTextAllCaps}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsTextAllCaps
         */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps=10;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsUnderlineColor}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsUnderlineColor
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor=1;
        /**
         * <p>This symbol is the offset where the {@link cr.androbuds.ipl2014.R.attr#pstsUnderlineHeight}
         * attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         *
         *
         * @attr name cr.androbuds.ipl2014:pstsUnderlineHeight
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight=4;
    }
}
