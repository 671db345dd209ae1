package com.JalvoRo.EnglishKidsTV;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int animaniacs=0x7f020000;
        public static final int barney=0x7f020001;
        public static final int batmanthebraveandthebold=0x7f020002;
        public static final int bobthebuilder=0x7f020003;
        public static final int border=0x7f020004;
        public static final int border2=0x7f020005;
        public static final int border3=0x7f020006;
        public static final int border4=0x7f020007;
        public static final int btn_army=0x7f020008;
        public static final int btn_green=0x7f020009;
        public static final int caillou=0x7f02000a;
        public static final int chipndale=0x7f02000b;
        public static final int clifford_the_big_red_dog=0x7f02000c;
        public static final int cowardlydog=0x7f02000d;
        public static final int curiousgeorge=0x7f02000e;
        public static final int danieltiger=0x7f02000f;
        public static final int dexter=0x7f020010;
        public static final int dinosaurtrain=0x7f020011;
        public static final int dora=0x7f020012;
        public static final int ducktales=0x7f020013;
        public static final int elmo=0x7f020014;
        public static final int firemansam=0x7f020015;
        public static final int garfield=0x7f020016;
        public static final int goofy=0x7f020017;
        public static final int gradient_bg=0x7f020018;
        public static final int gradient_bg_hover=0x7f020019;
        public static final int houstonzoo=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int image_bg=0x7f02001c;
        public static final int image_for_empty_url=0x7f02001d;
        public static final int johnnytest=0x7f02001e;
        public static final int kimpossible=0x7f02001f;
        public static final int learn=0x7f020020;
        public static final int list=0x7f020021;
        public static final int list_selector=0x7f020022;
        public static final int looney=0x7f020023;
        public static final int looney_tunes=0x7f020024;
        public static final int magicsb=0x7f020025;
        public static final int marthaspeaks=0x7f020026;
        public static final int mickeymouse=0x7f020027;
        public static final int mlp=0x7f020028;
        public static final int mrbean=0x7f020029;
        public static final int ninjaturtles=0x7f02002a;
        public static final int nursery_baby=0x7f02002b;
        public static final int phineasandferb=0x7f02002c;
        public static final int pingu=0x7f02002d;
        public static final int pinkpanther=0x7f02002e;
        public static final int pluto=0x7f02002f;
        public static final int pocoyo=0x7f020030;
        public static final int popeye=0x7f020031;
        public static final int powerpuffgirls=0x7f020032;
        public static final int samuraijack=0x7f020033;
        public static final int sid=0x7f020034;
        public static final int sillysymphony=0x7f020035;
        public static final int spongebob=0x7f020036;
        public static final int stub_image=0x7f020037;
        public static final int super_why=0x7f020038;
        public static final int thecatinthehat=0x7f020039;
        public static final int theelectriccompany=0x7f02003a;
        public static final int theflintstones=0x7f02003b;
        public static final int tomandjerry=0x7f02003c;
        public static final int webutton=0x7f02003d;
        public static final int wildkratts=0x7f02003e;
        public static final int wordgirl=0x7f02003f;
        public static final int wordworld=0x7f020040;
        public static final int yogabagaba=0x7f020041;
    }
    public static final class id {
        public static final int Ads_Layout=0x7f080000;
        public static final int _image=0x7f080006;
        public static final int _imageName=0x7f080007;
        public static final int _linearLayout=0x7f080002;
        public static final int artist=0x7f080014;
        public static final int bCancel=0x7f08001b;
        public static final int bSave=0x7f08001a;
        public static final int bSendEmail=0x7f08000b;
        public static final int duration=0x7f08000f;
        public static final int etMessage=0x7f08000a;
        public static final int etName=0x7f080008;
        public static final int etNewPassword=0x7f080019;
        public static final int etOldPassword=0x7f080017;
        public static final int etSubject=0x7f080009;
        public static final int linearLayout1=0x7f080005;
        public static final int linearLayoutImage=0x7f08000c;
        public static final int list_image=0x7f080012;
        public static final int list_image_view=0x7f08000d;
        public static final int menu_About=0x7f080020;
        public static final int menu_Feedback=0x7f08001d;
        public static final int menu_Parent=0x7f08001e;
        public static final int menu_Play=0x7f08001f;
        public static final int menu_Rate=0x7f08001c;
        public static final int number=0x7f080010;
        public static final int scrollView2=0x7f080001;
        public static final int selected=0x7f080015;
        public static final int textView1=0x7f080016;
        public static final int textView2=0x7f080018;
        public static final int thumbnail=0x7f080011;
        public static final int title=0x7f080013;
        public static final int tvEmptyList=0x7f080004;
        public static final int userVideoTitleTextView=0x7f08000e;
        public static final int videosListView=0x7f080003;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int cell=0x7f030001;
        public static final int copyofactivity_main=0x7f030002;
        public static final int email=0x7f030003;
        public static final int list_item_user_video=0x7f030004;
        public static final int list_row_parent=0x7f030005;
        public static final int password_change=0x7f030006;
        public static final int splash=0x7f030007;
    }
    public static final class menu {
        public static final int activity_main=0x7f070000;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int menu_About=0x7f050002;
        public static final int menu_Feedback=0x7f050003;
        public static final int menu_Parent=0x7f050005;
        public static final int menu_Play=0x7f050006;
        public static final int menu_Rate=0x7f050004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060001;
        public static final int AppTheme=0x7f060002;
        public static final int ButtonText=0x7f060000;
    }
    public static final class xml {
        public static final int todolist=0x7f040000;
    }
}
