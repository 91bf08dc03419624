package cn.com.solsato;

public final class R {
  private R() {}

  public static final class anim {
    public static final int pull_in = 0x7f010068;
    public static final int jump_from_down = 0x7f010036;
    public static final int slide_out_down = 0x7f01006a;
    public static final int jump_to_down = 0x7f010037;
    public static final int slide_in_up = 0x7f010069;

    private anim() {}
  }
  
  public static final class animator {
    public static final int from_the_bottom_up = 0x7f020009;
    public static final int from_top_to_bottom = 0x7f02000a;

    private animator() {}
  }


  public static final class array {
    public static final int YD_Months = 0x7f030000;
    public static final int face_type = 0x7f030003;
    public static final int k6_push_titles = 0x7f030004;

    public static final int year_view_week_string_array=0x7f030010;
    private array() {}
  }

  public static final class attr {

    private attr() {}
    public static final int icon_src = 0x7f040385;
    public static final int begin = 0x7f0400ad;
    public static final int end = 0x7f0402a5;
    public static final int backgroundColor = 0x7f040070;
    public static final int perValue = 0x7f0405fe;
    public static final int max = 0x7f040499;
    
    public static final int minValue = 0x7f040536;
    public static final int maxValue = 0x7f0404a3;
    public static final int imgsrc = 0x7f04038f;
    public static final int imgWidth = 0x7f04038e;
    public static final int imgHeight = 0x7f04038d;
    
    public static final int roundProgressOneColor = 0x7f040659;
    public static final int roundProgressTwoColor = 0x7f04065d;
    public static final int roundProgressThreeColor = 0x7f04065b;
    public static final int roundProgressOneWidth = 0x7f04065a;
    public static final int roundProgressTwoWidth = 0x7f04065e;
    public static final int roundProgressThreeWidth = 0x7f04065c;
    
    public static final int maxSeconds = 0x7f0404a2;
    public static final int progress_color = 0x7f04061f;
    public static final int progress_width = 0x7f040620;
    
    public static final int roundColor = 0x7f040657;
    public static final int roundWidth = 0x7f04065f;
    
    public static final int default_circle_radius = 0x7f04026b;
    public static final int default_circle_solide_color = 0x7f04026c;
    public static final int default_circle_stroke_color = 0x7f04026d;
    public static final int default_circle_stroke_width = 0x7f04026e;
    public static final int small_circle_radius = 0x7f0407c7;
    public static final int small_circle_solide_color = 0x7f0407c8;
    public static final int small_circle_stroke_color = 0x7f0407c9;
    public static final int small_circle_stroke_width = 0x7f0407ca;
    public static final int stroke_color = 0x7f04084b;
    public static final int stroke_width = 0x7f04084c;
    public static final int radarBool = 0x7f040626;
    public static final int contentColor = 0x7f0401e7;
    public static final int shape_mode = 0x7f04079e;
    public static final int border_color = 0x7f0400d1;
    public static final int border_width = 0x7f0400d2;
    public static final int line_color = 0x7f040441;
    public static final int line_margin_side = 0x7f040444;
    public static final int line_dynamic_dimen = 0x7f040442;
    public static final int line_stroke_width = 0x7f040445;
    
    public static final int round_radius = 0x7f040660;
    public static final int icon = 0x7f04037d;
    
    public static final int point_color = 0x7f040612;
    public static final int point_size = 0x7f040613;
    public static final int textIsDisplayable = 0x7f040901;
    public static final int textColor = 0x7f0408f3;
    public static final int readColorbg = 0x7f040637;
    public static final int readColor = 0x7f040636;
    public static final int textSize = 0x7f04090c;
    
    public static final int outerCircle = 0x7f0405e7;
    public static final int innerCircle_Radius = 0x7f0403ad;
    public static final int innerPaint_Color = 0x7f0403ae;
    public static final int diffusePaint_Color = 0x7f040279;
    
    public static final int lineColor = 0x7f040439;
    public static final int lineWidth = 0x7f040440;
    public static final int lineSpaceWidth = 0x7f04043e;
    public static final int lineMaxHeight = 0x7f04043b;
    public static final int lineMidHeight = 0x7f04043c;
    public static final int lineMinHeight = 0x7f04043d;
    public static final int indicatePadding = 0x7f040393;
    
    public static final int topTextColor = 0x7f04094e;
    public static final int topTextSize = 0x7f04094f;
    public static final int bottomTextColor = 0x7f0400da;
    public static final int bottomTextSize = 0x7f0400db;
    public static final int indicateWidth = 0x7f040394;
    public static final int indicateColor = 0x7f040392;
    	
    public static final int smallRoundWidth = 0x7f0407c6;
    
    public static final int textMarginTop = 0x7f040905;
    public static final int titleText = 0x7f04093e;
    
    public static final int alphaEnable = 0x7f040056;
    public static final int leftDes = 0x7f040434;
    public static final int mySubTitle = 0x7f0405b1;
    public static final int myType = 0x7f0405b2;
    public static final int rightDes = 0x7f040643;
    public static final int subTitleText = 0x7f040857;
    public static final int topDes = 0x7f04094c;

    public static final int selectorValue = 0x7f040792;
    
    public static final int npv_AlternativeHint = 0x7f0405c0;
    public static final int npv_AlternativeTextArrayWithMeasureHint = 0x7f0405c1;
    public static final int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f0405c2;
    public static final int npv_DividerColor = 0x7f0405c3;
    public static final int npv_DividerHeight = 0x7f0405c4;
    public static final int npv_DividerMarginLeft = 0x7f0405c5;
    public static final int npv_DividerMarginRight = 0x7f0405c6;
    public static final int npv_EmptyItemHint = 0x7f0405c7;
    public static final int npv_HintText = 0x7f0405c8;
    public static final int npv_ItemPaddingHorizontal = 0x7f0405c9;
    public static final int npv_ItemPaddingVertical = 0x7f0405ca;
    public static final int npv_MarginEndOfHint = 0x7f0405cb;
    public static final int npv_MarginStartOfHint = 0x7f0405cc;
    public static final int npv_MaxValue = 0x7f0405cd;
    public static final int npv_MinValue = 0x7f0405ce;
    public static final int npv_RespondChangeInMainThread = 0x7f0405cf;
    public static final int npv_RespondChangeOnDetached = 0x7f0405d0;
    public static final int npv_ShowCount = 0x7f0405d1;
    public static final int npv_ShowDivider = 0x7f0405d2;
    public static final int npv_TextArray = 0x7f0405d3;
    public static final int npv_TextColorHint = 0x7f0405d4;
    public static final int npv_TextColorNormal = 0x7f0405d5;
    public static final int npv_TextColorSelected = 0x7f0405d6;
    public static final int npv_TextEllipsize = 0x7f0405d7;
    public static final int npv_TextSizeHint = 0x7f0405d8;
    public static final int npv_TextSizeNormal = 0x7f0405d9;
    public static final int npv_TextSizeSelected = 0x7f0405da;
    public static final int npv_WrapSelectorWheel = 0x7f0405db;
    
    // tablayout 
    public static final int tabIndicatorColor = 0x7f04088d;
    public static final int tabIndicatorHeight = 0x7f040890;
    public static final int tabIndicatorWidth = 0x7f040891;
    public static final int tabSelectTextColor = 0x7f04089d;
    public static final int tabTextColor = 0x7f0408a2;
    public static final int tabTextSelectedSize = 0x7f0408a3;
    public static final int tabTextSize = 0x7f0408a4;
    public static final int line_gravity = 0x7f040443;
    public static final int tab_Mode = 0x7f0408a6;
    public static final int radius = 0x7f040628;
    public static final int selectedColor = 0x7f04078c;
    public static final int text_color = 0x7f040911;
    public static final int text_size = 0x7f040912;
    public static final int titleAppearance = 0x7f040933;
  }
  
  public static final class bool {
    public static final int show_three_login=0x7f050003;
    private bool() {}
  }


  public static final class color {
    private color() {}
  
    public static final int transparent = 0x7f06044a;
    public static final int colorPrimary = 0x7f06006b;
    public static final int text_color_primary_light = 0x7f06043b;
    public static final int text_color = 0x7f060439;
    public static final int color_background = 0x7f060097;
    public static final int transparence=0x7f060449;
    public static final int apx_text_color=0x7f060035;
    
    public static final int unit_textcolor=0x7f060465;
    
    public static final int line_color = 0x7f060144;
    
    public static final int white = 0x7f06046a;
    public static final int black = 0x7f06003f;
    public static final int circle_home_bg = 0x7f060064;
    public static final int status_red = 0x7f060421;
    public static final int text_frist1 = 0x7f06043c;
    public static final int text_frist2 = 0x7f06043d;
    public static final int black_text = 0x7f060045;
    public static final int sleep_deep = 0x7f06041e;
    public static final int sleep_light = 0x7f06041f;
    public static final int red = 0x7f060409;
    public static final int white2 = 0x7f06046b;
    public static final int blue_b8 = 0x7f060049;
    public static final int blue_4c = 0x7f060048;
    public static final int gray_38 = 0x7f06011f;
    public static final int gray_cc = 0x7f060128;
    public static final int gray_99 = 0x7f060124;
    public static final int gray_line = 0x7f06012e;
    public static final int red_scale = 0x7f06040b;
    public static final int red_scale_2 = 0x7f06040c;
    public static final int green_93 = 0x7f060132;
    public static final int yellow_66 = 0x7f0604cb;
    public static final int white_with_green = 0x7f06047d;
    public static final int gray_aa = 0x7f060125;
    public static final int weather_color = 0x7f060469;
    public static final int white_40percent = 0x7f060475;
    public static final int gray_d1 = 0x7f060129;
    public static final int no_distance = 0x7f0603df;
    public static final int no_sleep = 0x7f0603e1;
    public static final int no_step = 0x7f0603e2;
    public static final int no_duration = 0x7f0603e0;
    public static final int sleep = 0x7f06041d;
    public static final int black_transparent = 0x7f060046;
    public static final int sleep_wakeup_color = 0x7f060420;
    public static final int tblack3 = 0x7f060437;
    public static final int brack = 0x7f06004b;
    public static final int unit_button_normal = 0x7f060464;
    
    public static final int devsetting_line = 0x7f0600fa;
    public static final int test = 0x7f060438;


    public static final int white_20percent = 0x7f060473;
    public static final int green = 0x7f060130;

    public static final int gps_line_color = 0x7f06011d;


    public static final int picker_cancel_bg = 0x7f0603f1;


    public static final int item_bg = 0x7f060140;
    
    public static final int cadence_line_color = 0x7f06005c;
    public static final int home_line = 0x7f06013b;
    public static final int main_bg = 0x7f0602f9;
    public static final int distance = 0x7f06010d;
    public static final int gray_b2 = 0x7f060126;
    
    public static final int color_000000=0x7f06006f;
    public static final int font_text_title=0x7f060117;
    public static final int font_text=0x7f060116;
    public static final int home_item_color=0x7f06013a;
    public static final int heart_line_color=0x7f060135;
    
    public static final int color_ff0a276e =0x7f06009f;
    public static final int color_2140FF =0x7f060075;
    public static final int duration = 0x7f06010e;
    public static final int calories = 0x7f06005f;
    
    public static final int bg_other_sport_type = 0x7f06003e;
    public static final int color_F5A623=0x7f06008a;

    public static final int apx_green_9d = 0x7f06002e;
    public static final int apx_fs_line = 0x7f06002d;
    public static final int apx_connect_in = 0x7f06002b;
    public static final int apx_connect_out = 0x7f06002c;
    public static final int apx_bpm_low_color = 0x7f060029;
    public static final int apx_bpm_lows_line = 0x7f06002a;
    public static final int apx_blood_oxygen = 0x7f060028;
    public static final int apx_sleep_deep = 0x7f060033;
    public static final int apx_sleep_light = 0x7f060034;
    public static final int apx_icon_image = 0x7f060030;
    public static final int apx_battery_progressbar = 0x7f060027;
    public static final int apx_text_one = 0x7f060036;
    public static final int apx_text_two = 0x7f060037;
    public static final int apx_title_back = 0x7f060038;
    public static final int apx_heart_line = 0x7f06002f;
    public static final int apxline = 0x7f060039;

    public static final int device = 0x7f0600f9;
    public static final int title_imge = 0x7f060440;
    public static final int black_line = 0x7f060044;
    public static final int red_deep = 0x7f06040a;
    public static final int gray_33 = 0x7f06011e;
    public static final int gray_bb = 0x7f060127;
    public static final int gray_f4 = 0x7f06012c;
    public static final int gray_f9 = 0x7f06012d;
    public static final int orange_hint = 0x7f0603ec;
    public static final int orange_a7 = 0x7f0603eb;
    public static final int ota_progressback = 0x7f0603ed;
    public static final int ota_textcolor = 0x7f0603ee;
    public static final int equip_bg_start_color = 0x7f060112;
    public static final int equip_bg_end_color = 0x7f060111;
    public static final int login_bg_0c1e27 = 0x7f060145;
    public static final int line_0c1e27 = 0x7f060142;
    public static final int sex_selected_back = 0x7f06041c;
    public static final int view_line = 0x7f060466;
    public static final int hintblack = 0x7f060138;
    public static final int force_ota_rocket_progress_text = 0x7f060118;
    public static final int blue = 0x7f060047;
    public static final int pink = 0x7f0603fd;
    public static final int green_50 = 0x7f060131;
    public static final int gray_d7 = 0x7f06012a;
    public static final int fontColor = 0x7f060115;
    public static final int step_green = 0x7f060424;

    public static final int apx_myswitch_bag = 0x7f060031;
    public static final int btncolor = 0x7f060059;
    public static final int colorPrimary2= 0x7f06006c;
    public static final int history_sleep = 0x7f060139;
    
    public static final int color_FFF5A623 = 0x7f060095;
    public static final int color_FFA03D = 0x7f060094;
    public static final int color_F8E71C = 0x7f06008b;
    public static final int color_50E3C2 = 0x7f06007d;
    public static final int color_77fcfcff = 0x7f060081;
    public static final int color_fffcfcff = 0x7f0600a8;
    public static final int color_FF2861 = 0x7f060090;
    public static final int color_4c597eed = 0x7f06007b;
    public static final int color_FF1C162E = 0x7f06008f;
    public static final int color_251E39 = 0x7f060076;
    public static final int color_ff0bbadb = 0x7f0600a0;
    
    public static final int color_7ffcfcff = 0x7f060084;
    
    public static final int color_FCFCFF = 0x7f06008c;
    public static final int color_ff597eed = 0x7f0600a5;
    public static final int color_ff577ce9 = 0x7f0600a3;
    public static final int color_5023BD = 0x7f06007c;
    public static final int gray_ee = 0x7f06012b;

    public static final int C02 = 0x7f060000;
    public static final int C03 = 0x7f060001;
    public static final int C04 = 0x7f060002;
    public static final int apx_selector_btn = 0x7f060032;
    public static final int black_50percent = 0x7f060042;
    public static final int black_92 = 0x7f060043;
    public static final int bpm_low_color = 0x7f06004a;
    public static final int btn_bg_pressed = 0x7f060052;
    public static final int colorAccent2 = 0x7f060066;
    public static final int colorBackground = 0x7f060067;
    public static final int colorOnBackground = 0x7f060068;
    public static final int colorOnPrimary = 0x7f060069;
    public static final int colorOnSurface = 0x7f06006a;
    public static final int colorSurface = 0x7f06006e;
    public static final int color_005863fc = 0x7f060070;
    public static final int color_005dfca6 = 0x7f060071;
    public static final int color_00ffffff = 0x7f060072;
    public static final int color_0C0C0C = 0x7f060073;
    public static final int color_1A546EEF = 0x7f060074;
    public static final int color_35F2FF = 0x7f060078;
    public static final int color_3859FF = 0x7f060079;
    public static final int color_4A90E2 = 0x7f06007a;
    public static final int color_66000000 = 0x7f06007e;
    public static final int color_666666 = 0x7f06007f;
    public static final int color_6d6d6d = 0x7f060080;
    public static final int color_7ED321 = 0x7f060082;
    public static final int color_7F546EEF = 0x7f060083;
    public static final int color_805863fc = 0x7f060085;
    public static final int color_80ffffff = 0x7f060086;
    public static final int color_9C7BFF = 0x7f060087;
    public static final int color_A92F2F = 0x7f060088;
    public static final int color_ACFF6C = 0x7f060089;
    public static final int color_FF0000 = 0x7f06008d;
    public static final int color_FF000000 = 0x7f06008e;
    public static final int color_FF3A55DA = 0x7f060091;
    public static final int color_FF4D4F = 0x7f060092;
    public static final int color_FF546EEF = 0x7f060093;
    public static final int color_FFFFFFFF = 0x7f060096;
    public static final int color_content = 0x7f060098;
    public static final int color_dbdbdb = 0x7f060099;
    public static final int color_delete = 0x7f06009a;
    public static final int color_ececec = 0x7f06009b;
    public static final int color_enable = 0x7f06009c;
    public static final int color_ff3859ff = 0x7f0600a1;
    public static final int color_ff57576b = 0x7f0600a2;
    public static final int color_ff5863fc = 0x7f0600a4;
    public static final int color_ff5aa9d5 = 0x7f0600a6;
    public static final int color_ff5dfca6 = 0x7f0600a7;
    public static final int color_gray_line = 0x7f0600a9;
    public static final int color_touming = 0x7f0600aa;
    public static final int common_app_green = 0x7f0600ae;
    public static final int common_heart_red = 0x7f0600ba;
    public static final int eletricbg = 0x7f06010f;
    public static final int fragment_bg_color = 0x7f06011b;
    public static final int google_blue_600 = 0x7f06011c;
    public static final int gray_5c = 0x7f060120;
    public static final int gray_66 = 0x7f060121;
    public static final int gray_77 = 0x7f060122;
    public static final int gray_92 = 0x7f060123;
    public static final int gray_text = 0x7f06012f;
    public static final int green_9d = 0x7f060133;
    public static final int green_top = 0x7f060134;
    public static final int home_oxygen_color_top_bg = 0x7f06013c;
    public static final int home_pressure_color_top_bg = 0x7f06013d;
    public static final int homebg = 0x7f06013e;
    public static final int homebg1 = 0x7f06013f;
    public static final int item_sport_bg = 0x7f060141;
    public static final int line_FF352B4D = 0x7f060143;
    public static final int main_textcolor = 0x7f0602fa;
    public static final int no_calories = 0x7f0603de;
    public static final int pace_line_color = 0x7f0603ef;
    public static final int page_bg = 0x7f0603f0;
    public static final int pro_selector_joinnow_textcolor = 0x7f060406;
    public static final int selector_tab_text_color = 0x7f06041b;
    public static final int status_yellow = 0x7f060422;
    public static final int step_caloritem_color = 0x7f060423;
    public static final int stride_line_color = 0x7f060425;
    public static final int switchGray = 0x7f060430;
    public static final int text_color_primary_dark = 0x7f06043a;
    public static final int text_frist_touming_red = 0x7f06043e;
    public static final int white4 = 0x7f06046c;
    public static final int white5 = 0x7f06046d;
    public static final int white_00percent = 0x7f060471;
    public static final int white_10percent = 0x7f060472;
    public static final int white_30percent = 0x7f060474;
    public static final int white_60percent = 0x7f060476;
    public static final int white_65percent = 0x7f060477;
    public static final int white_80percent = 0x7f060478;
    public static final int white_b = 0x7f060479;
    public static final int white_home_bg_end = 0x7f06047a;
    public static final int white_home_bg_start = 0x7f06047b;
    public static final int white_orange = 0x7f06047c;
    public static final int xui_config_color_transparent = 0x7f0604bf;
  }

  public static final class dimen {
    public static final int activity_horizontal_margin= 0x7f070051; 
    public static final int common_measure_500dp = 0x7f07008c; 
    
    public static final int common_measure_5dp = 0x7f070092;
    
    
    public static final int common_measure_10dp = 0x7f070062;    
    public static final int common_measure_2dp = 0x7f07007b;
    public static final int bg_pairing_stroke = 0x7f070054;
    public static final int progressbar_pairing_size = 0x7f0705b6;
    public static final int bg_pairing_inner_radius = 0x7f070053;
    public static final int bg_search_cycle_size = 0x7f070055;
    
    public static final int common_measure_16sp = 0x7f07006e;
    
    //common measure 
    public static final int common_measure_1dp = 0x7f070071; 
    public static final int common_measure_3dp = 0x7f070086; 
    public static final int common_measure_4dp = 0x7f07008b; 
    public static final int common_measure_8dp = 0x7f07009c; 
    public static final int common_measure_12dp = 0x7f070065; 
    public static final int common_measure_15dp = 0x7f07006b; 
    public static final int common_measure_18dp = 0x7f07006f; 
    public static final int common_measure_20dp = 0x7f070073; 
    
    
    public static final int common_measure_24dp = 0x7f070076; 
    
    
    public static final int common_measure_26dp = 0x7f070079;
    
    public static final int common_measure_300dp = 0x7f07007c; 
    public static final int common_measure_50dp = 0x7f07008d; 
    public static final int common_measure_36dp = 0x7f070084; 
    public static final int common_measure_54dp = 0x7f07008f;

    
    public static final int common_measure_40dp = 0x7f070088; 
    public static final int common_measure_100dp = 0x7f07005e; 
    
    public static final int common_measure_60dp = 0x7f070094; 
    
    public static final int common_measure_90dp = 0x7f07009d; 
    public static final int common_measure_44dp = 0x7f07008a;
    
    public static final int lanhu_14sp=0x7f0702fb;
    public static final int lanhu_16sp=0x7f0702fc;
    public static final int lanhu_18sp=0x7f0702fd;
    public static final int lanhu_20sp=0x7f0702fe;
    public static final int lanhu_22sp=0x7f0702ff;
    public static final int lanhu_24sp=0x7f070300;
    public static final int lanhu_28sp=0x7f070301;
    public static final int lanhu_30sp=0x7f070302;
    public static final int lanhu_32sp=0x7f070303;
    public static final int lanhu_36sp=0x7f070304;
    public static final int lanhu_42sp=0x7f070305;
    public static final int lanhu_48sp=0x7f070306;   
    public static final int lanhu_52sp=0x7f070307;   
    public static final int lanhu_72sp=0x7f070308; 
    public static final int cell_view_event_radius = 0x7f07005a;
    
    public static final int common_measure_400dp = 0x7f070087;
    
    public static final int common_measure_150dp = 0x7f070069;

    public static final int cell_view_event_spacing = 0x7f07005b;
    public static final int common_measure_104dp = 0x7f07005f;
    public static final int common_measure_105dp = 0x7f070060;
    public static final int common_measure_108dp = 0x7f070061;
    public static final int common_measure_110dp = 0x7f070063;
    public static final int common_measure_120dp = 0x7f070064;
    public static final int common_measure_130dp = 0x7f070066;
    public static final int common_measure_140dp = 0x7f070067;
    public static final int common_measure_145dp = 0x7f070068;
    public static final int common_measure_155dp = 0x7f07006a;
    public static final int common_measure_162dp = 0x7f07006c;
    public static final int common_measure_16dp = 0x7f07006d;
    public static final int common_measure_190dp = 0x7f070070;
    public static final int common_measure_200dp = 0x7f070072;
    public static final int common_measure_22dp = 0x7f070074;
    public static final int common_measure_244dp = 0x7f070075;
    public static final int common_measure_250dp = 0x7f070077;
    public static final int common_measure_25dp = 0x7f070078;
    public static final int common_measure_28dp = 0x7f07007a;
    public static final int common_measure_30dp = 0x7f07007d;
    public static final int common_measure_30sp = 0x7f07007e;
    public static final int common_measure_315dp = 0x7f07007f;
    public static final int common_measure_324dp = 0x7f070080;
    public static final int common_measure_32dp = 0x7f070081;
    public static final int common_measure_33dp = 0x7f070082;
    public static final int common_measure_35dp = 0x7f070083;
    public static final int common_measure_396dp = 0x7f070085;
    public static final int common_measure_42dp = 0x7f070089;
    public static final int common_measure_52dp = 0x7f07008e;
    public static final int common_measure_55dp = 0x7f070090;
    public static final int common_measure_58dp = 0x7f070091;
    public static final int common_measure_600dp = 0x7f070093;
    public static final int common_measure_66dp = 0x7f070095;
    public static final int common_measure_68dp = 0x7f070096;
    public static final int common_measure_70dp = 0x7f070097;
    public static final int common_measure_78dp = 0x7f070098;
    public static final int common_measure_80dp = 0x7f070099;
    public static final int common_measure_81dp = 0x7f07009a;
    public static final int common_measure_88dp = 0x7f07009b;

    private dimen() {}
  }
}
