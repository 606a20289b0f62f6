/*
 * Groups drawable resource IDs by game feature and frees each group through BitmapManager on
 * request. One shared instance is created lazily by getInstance. Every release method passes one
 * fixed int array to BitmapManager.getInstance().recycleBitmaps, and the two multi-flag methods
 * pick groups by boolean arguments, where false means release. The arrays are set by field
 * initializers and never changed here. Several gauge IDs sit in more than one array, so releasing
 * one group also recycles those shared bitmaps for the other groups that list them.
 */
package app.bitmap;

import toast.sweetgarden.R;

public class EffectPlayer {

    /**
     * Stays null until the first getInstance call and is never reset in this class.
     */
    private static EffectPlayer instance = null;

    /**
     * Builds the object on the first call only and returns that same object on every later call.
     */
    public static EffectPlayer getInstance() {
        if(instance==null){
            instance = new EffectPlayer();
        }

        return instance;
    }

    /**
     * Holds water combo frames, buy and bottle frames, combo gauge pieces, grade icons and the a,
     * b and c drop and crown animations. The chart_10 and chart_13 gauges here also appear in
     * cleaningIds and chartIds, so releasing water frees them for those groups too.
     */
    int waterIds[] =new int[]{
            R.drawable.water_combo_0, R.drawable.water_combo_1, R.drawable.water_combo_2, R.drawable.water_combo_3, R.drawable.water_combo_4, R.drawable.water_combo_5, R.drawable.water_combo_6, R.drawable.water_combo_7, R.drawable.water_combo_8, R.drawable.water_combo_9,
            R.drawable.water_buy_1, R.drawable.water_buy_2, R.drawable.water_buy_3, R.drawable.water_buy_4,
            R.drawable.water_bottle, R.drawable.water_gone,
            R.drawable.water_combo_bar, R.drawable.water_combo_gauge, R.drawable.water_combo_gauge_panel,
            R.drawable.chart_10_water_quantity_gauge, R.drawable.chart_13_cleaning_quantity_gauge,
            R.drawable.icon_grade_perfect, R.drawable.icon_grade_good, R.drawable.icon_grade_bad, R.drawable.icon_grade_combo,
            R.drawable.water_drop_a1, R.drawable.water_drop_a2, R.drawable.water_drop_a3, R.drawable.water_drop_a4,
            R.drawable.water_drop_crown_a1, R.drawable.water_drop_crown_a2, R.drawable.water_drop_crown_a3, R.drawable.water_drop_crown_a4, R.drawable.water_drop_crown_a5,
            R.drawable.water_drop_crown_a6, R.drawable.water_drop_crown_a7, R.drawable.water_drop_crown_a8, R.drawable.water_drop_crown_a9,
            R.drawable.water_drop_b1, R.drawable.water_drop_b2, R.drawable.water_drop_b3, R.drawable.water_drop_b4,
            R.drawable.water_drop_crown_b1, R.drawable.water_drop_crown_b2, R.drawable.water_drop_crown_b3, R.drawable.water_drop_crown_b4, R.drawable.water_drop_crown_b5,
            R.drawable.water_drop_crown_b6, R.drawable.water_drop_crown_b7, R.drawable.water_drop_crown_b8, R.drawable.water_drop_crown_b9,
            R.drawable.water_drop_c1, R.drawable.water_drop_c2, R.drawable.water_drop_c3, R.drawable.water_drop_c4,
            R.drawable.water_drop_crown_c1, R.drawable.water_drop_crown_c2, R.drawable.water_drop_crown_c3, R.drawable.water_drop_crown_c4, R.drawable.water_drop_crown_c5,
            R.drawable.water_drop_crown_c6, R.drawable.water_drop_crown_c7, R.drawable.water_drop_crown_c8, R.drawable.water_drop_crown_c9
    };

    /**
     * The chart_11 and chart_12 gauges at the end are also listed in scissorsIds and chartIds.
     */
    int sprayIds[] =new int[]{
            R.drawable.spray_effect_1, R.drawable.spray_effect_2, R.drawable.spray_effect_3, R.drawable.spray_effect_4, R.drawable.spray_effect_5,
            R.drawable.spray_buy_1, R.drawable.spray_buy_2, R.drawable.spray_buy_3, R.drawable.spray_buy_4,
            R.drawable.spray_bottle, R.drawable.spray_gone,
            R.drawable.chart_11_spray_quantity_gauge,
            R.drawable.chart_12_scissors_quantity_gauge

    };

    /**
     * Scissors edge frames come in sets a, b and c with four frames each, followed by buy and
     * bottle frames and the same two gauges as sprayIds.
     */
    int scissorsIds[] =new int[]{
            R.drawable.weed_scissors_edge_a1, R.drawable.weed_scissors_edge_a2, R.drawable.weed_scissors_edge_a3, R.drawable.weed_scissors_edge_a4,
            R.drawable.weed_scissors_edge_b1, R.drawable.weed_scissors_edge_b2, R.drawable.weed_scissors_edge_b3, R.drawable.weed_scissors_edge_b4,
            R.drawable.weed_scissors_edge_c1, R.drawable.weed_scissors_edge_c2, R.drawable.weed_scissors_edge_c3, R.drawable.weed_scissors_edge_c4,
            R.drawable.scissors_buy_1, R.drawable.scissors_buy_2, R.drawable.scissors_buy_3, R.drawable.scissors_buy_4,
            R.drawable.scissors_bottle, R.drawable.scissors_gone,
            R.drawable.chart_11_spray_quantity_gauge,
            R.drawable.chart_12_scissors_quantity_gauge

    };

    /**
     * Cleaning rag frames with buy and bottle frames, the chart_10 and chart_13 gauges shared with
     * waterIds and chartIds, and the clean panel and gauge, which appear only in this array.
     */
    int cleaningIds[] =new int[]{
            R.drawable.cleaning_rag_1, R.drawable.cleaning_rag_2, R.drawable.cleaning_rag_3, R.drawable.cleaning_rag_4, R.drawable.cleaning_rag_5,
            R.drawable.cleaning_buy_1, R.drawable.cleaning_buy_2, R.drawable.cleaning_buy_3, R.drawable.cleaning_buy_4,
            R.drawable.cleaning_bottle, R.drawable.cleaning_gone,
            R.drawable.chart_10_water_quantity_gauge,
            R.drawable.chart_13_cleaning_quantity_gauge,
            R.drawable.chart_04_clean_panel, R.drawable.chart_04_clean_gauge
    };

    /**
     * Each setting icon is listed next to its off variant, so one release frees both states
     * together with the panel and the popup.
     */
    int settingIds[] =new int[]{
            R.drawable.icon_setting_animation, R.drawable.icon_setting_animation_off,
            R.drawable.icon_setting_battery, R.drawable.icon_setting_battery_off,
            R.drawable.icon_setting_bgm, R.drawable.icon_setting_bgm_off,
            R.drawable.icon_setting_dialog, R.drawable.icon_setting_dialog_off,
            R.drawable.icon_setting_sound, R.drawable.icon_setting_sound_off,
            R.drawable.icon_setting_vibration, R.drawable.icon_setting_vibration_off,
            R.drawable.icon_setting_weather, R.drawable.icon_setting_weather_off,
            R.drawable.setting_panel,
            R.drawable.setting_popup
    };

    int happyIds[] =new int[]{
            R.drawable.chart_05_happy_panel, R.drawable.chart_05_happy_gauge
    };

    int networkIds[] =new int[]{
            R.drawable.network_panel,
            R.drawable.icon_network_save
    };

    /**
     * The chart_07, chart_08 and chart_09 gauges appear only here, while chart_10 to chart_13 also
     * sit in the water, spray, scissors or cleaning groups.
     */
    int chartIds[] =new int[]{
            R.drawable.chart_panel,
            R.drawable.chart_07_fertilizer_gauge,
            R.drawable.chart_08_supplement_gauge,
            R.drawable.chart_09_music_gauge,
            R.drawable.chart_10_water_quantity_gauge,
            R.drawable.chart_11_spray_quantity_gauge,
            R.drawable.chart_12_scissors_quantity_gauge,
            R.drawable.chart_13_cleaning_quantity_gauge
    };

    int dialogIds[] =new int[]{
            R.drawable.dialog_panel
    };

    /**
     * Gold bug frames in die, hit, move order: one die frame, six hit frames and eight move
     * frames. The red, gray and yellow arrays keep the same order with other counts, for example
     * red has six die, three hit and eight move frames.
     */
    int goldBugIds[] =new int[]{
            R.drawable.insect_buggold_die_1,
            R.drawable.insect_buggold_hit_1, R.drawable.insect_buggold_hit_2, R.drawable.insect_buggold_hit_3, R.drawable.insect_buggold_hit_4, R.drawable.insect_buggold_hit_5, R.drawable.insect_buggold_hit_6,
            R.drawable.insect_buggold_move_1, R.drawable.insect_buggold_move_2, R.drawable.insect_buggold_move_3, R.drawable.insect_buggold_move_4, R.drawable.insect_buggold_move_5, R.drawable.insect_buggold_move_6, R.drawable.insect_buggold_move_7, R.drawable.insect_buggold_move_8
    };

    int redBugIds[] =new int[]{
            R.drawable.insect_bugred_die_1, R.drawable.insect_bugred_die_2, R.drawable.insect_bugred_die_3, R.drawable.insect_bugred_die_4, R.drawable.insect_bugred_die_5, R.drawable.insect_bugred_die_6,
            R.drawable.insect_bugred_hit_1, R.drawable.insect_bugred_hit_2, R.drawable.insect_bugred_hit_3,
            R.drawable.insect_bugred_move_1, R.drawable.insect_bugred_move_2, R.drawable.insect_bugred_move_3, R.drawable.insect_bugred_move_4,
            R.drawable.insect_bugred_move_5, R.drawable.insect_bugred_move_6, R.drawable.insect_bugred_move_7, R.drawable.insect_bugred_move_8
    };

    int grayBugIds[] =new int[]{
            R.drawable.insect_buggray_die_1, R.drawable.insect_buggray_die_2,
            R.drawable.insect_buggray_hit_1,
            R.drawable.insect_buggray_move_1, R.drawable.insect_buggray_move_2, R.drawable.insect_buggray_move_3, R.drawable.insect_buggray_move_4, R.drawable.insect_buggray_move_5, R.drawable.insect_buggray_move_6, R.drawable.insect_buggray_move_7, R.drawable.insect_buggray_move_8
    };

    int yellowBugIds[] =new int[]{
            R.drawable.insect_bugyellow_die_1, R.drawable.insect_bugyellow_die_2, R.drawable.insect_bugyellow_die_3, R.drawable.insect_bugyellow_die_4, R.drawable.insect_bugyellow_die_5, R.drawable.insect_bugyellow_die_6,
            R.drawable.insect_bugyellow_hit_1, R.drawable.insect_bugyellow_hit_2,
            R.drawable.insect_bugyellow_move_1, R.drawable.insect_bugyellow_move_2, R.drawable.insect_bugyellow_move_3, R.drawable.insect_bugyellow_move_4, R.drawable.insect_bugyellow_move_5, R.drawable.insect_bugyellow_move_6, R.drawable.insect_bugyellow_move_7, R.drawable.insect_bugyellow_move_8
    };

    /**
     * Weed D frames in die, numbered, hit order: one die frame, nine numbered frames and nine hit
     * frames. The C, B and A arrays keep this order; C has ten numbered and six hit frames, B ten
     * and ten, A ten and nine.
     */
    int weedDIds[] =new int[]{
            R.drawable.weed_d_die,
            R.drawable.weed_d_1, R.drawable.weed_d_2, R.drawable.weed_d_3, R.drawable.weed_d_4, R.drawable.weed_d_5, R.drawable.weed_d_6,
            R.drawable.weed_d_7, R.drawable.weed_d_8, R.drawable.weed_d_9,
            R.drawable.weed_d_hit_1, R.drawable.weed_d_hit_2, R.drawable.weed_d_hit_3, R.drawable.weed_d_hit_4, R.drawable.weed_d_hit_5, R.drawable.weed_d_hit_6,
            R.drawable.weed_d_hit_7, R.drawable.weed_d_hit_8, R.drawable.weed_d_hit_9
    };

    int weedCIds[] =new int[]{
            R.drawable.weed_c_die,
            R.drawable.weed_c_1, R.drawable.weed_c_2, R.drawable.weed_c_3, R.drawable.weed_c_4, R.drawable.weed_c_5, R.drawable.weed_c_6,
            R.drawable.weed_c_7, R.drawable.weed_c_8, R.drawable.weed_c_9, R.drawable.weed_c_10,
            R.drawable.weed_c_hit_1, R.drawable.weed_c_hit_2, R.drawable.weed_c_hit_3, R.drawable.weed_c_hit_4, R.drawable.weed_c_hit_5, R.drawable.weed_c_hit_6
    };

    int weedBIds[] =new int[]{
            R.drawable.weed_b_die,
            R.drawable.weed_b_1, R.drawable.weed_b_2, R.drawable.weed_b_3, R.drawable.weed_b_4, R.drawable.weed_b_5, R.drawable.weed_b_6,
            R.drawable.weed_b_7, R.drawable.weed_b_8, R.drawable.weed_b_9, R.drawable.weed_b_10,
            R.drawable.weed_b_hit_1, R.drawable.weed_b_hit_2, R.drawable.weed_b_hit_3, R.drawable.weed_b_hit_4, R.drawable.weed_b_hit_5, R.drawable.weed_b_hit_6,
            R.drawable.weed_b_hit_7, R.drawable.weed_b_hit_8, R.drawable.weed_b_hit_9, R.drawable.weed_b_hit_10
    };

    int weedAIds[] =new int[]{
            R.drawable.weed_a_die,
            R.drawable.weed_a_1, R.drawable.weed_a_2, R.drawable.weed_a_3, R.drawable.weed_a_4, R.drawable.weed_a_5, R.drawable.weed_a_6,
            R.drawable.weed_a_7, R.drawable.weed_a_8, R.drawable.weed_a_9, R.drawable.weed_a_10,
            R.drawable.weed_a_hit_1, R.drawable.weed_a_hit_2, R.drawable.weed_a_hit_3, R.drawable.weed_a_hit_4, R.drawable.weed_a_hit_5, R.drawable.weed_a_hit_6,
            R.drawable.weed_a_hit_7, R.drawable.weed_a_hit_8, R.drawable.weed_a_hit_9
    };

    int emptyIds[] =new int[]{
    };

    /**
     * Does no setup of its own; the ID arrays are filled by their field initializers before this
     * body runs.
     */
    public EffectPlayer() {

    }

    /**
     * A group is recycled only when its flag is false; passing true keeps that group's bitmaps.
     * The flags are the gold, red, gray and yellow bugs.
     */
    public void releaseInsects(boolean keepGold, boolean keepRed, boolean keepGray, boolean keepYellow ){
        // Each flag is tested on its own, so for example (true, false, true, false) keeps gold and
        // gray and recycles the red and yellow groups.
        if(keepGold==false) {
            releaseGoldBugs();
        }
        if(keepRed==false) {
            releaseRedBugs();
        }
        if(keepGray==false) {
            releaseGrayBugs();
        }
        if(keepYellow==false) {
            releaseYellowBugs();
        }
    }

    /**
     * Also frees the chart_10 and chart_13 gauges that the cleaning and chart groups list.
     */
    public void releaseWater(){
        BitmapManager.getInstance().recycleBitmaps(waterIds);
    }

    /**
     * The flags run D, C, B, A, the reverse of the letters' order. A false flag recycles that weed
     * group, so (false, true, true, false) frees weedDIds and weedAIds only.
     */
    public void releaseWeeds(boolean keepWeedD, boolean keepWeedC, boolean keepWeedB, boolean keepWeedA){
        if(keepWeedD==false) {
            BitmapManager.getInstance().recycleBitmaps(weedDIds);
        }
        if(keepWeedC==false) {
            BitmapManager.getInstance().recycleBitmaps(weedCIds);
        }
        if(keepWeedB==false) {
            BitmapManager.getInstance().recycleBitmaps(weedBIds);
        }
        if(keepWeedA==false) {
            BitmapManager.getInstance().recycleBitmaps(weedAIds);
        }
    }

    /**
     * Also frees the chart_11 and chart_12 gauges that the scissors and chart groups list.
     */
    public void releaseSpray(){
        BitmapManager.getInstance().recycleBitmaps(sprayIds);
    }

    /**
     * Shares the chart_11 and chart_12 gauges with the spray and chart groups, so calling this
     * after releaseSpray passes those two IDs to recycleBitmaps again.
     */
    public void releaseScissors(){
        BitmapManager.getInstance().recycleBitmaps(scissorsIds);
    }

    /**
     * Also frees the chart_10 and chart_13 gauges shared with water and chart, along with the
     * clean panel and gauge found only in this group.
     */
    public void releaseCleaning(){
        BitmapManager.getInstance().recycleBitmaps(cleaningIds);
    }

    /**
     * Frees every on and off setting icon plus the panel and popup in one call.
     */
    public void releaseSettings(){
        BitmapManager.getInstance().recycleBitmaps(settingIds);
    }

    public void releaseDialog(){
        BitmapManager.getInstance().recycleBitmaps(dialogIds);
    }

    public void releaseNetwork(){
        BitmapManager.getInstance().recycleBitmaps(networkIds);
    }

    /**
     * Frees the chart panel and all seven gauges, including the four shared with the water, spray,
     * scissors and cleaning groups.
     */
    public void releaseChart(){
        BitmapManager.getInstance().recycleBitmaps(chartIds);
    }

    /**
     * Recycles seven groups in fixed sequence through the shared instance: settings, water, spray,
     * scissors, cleaning, network and chart. Insect, weed and dialog groups are left alone and
     * need releaseInsects, releaseWeeds or releaseDialog. Because gauge IDs repeat across these
     * arrays, one call passes the same ID to recycleBitmaps more than once; for example, chart_11
     * goes out with spray, scissors and chart.
     */
    public void releaseAll(){

        getInstance().releaseSettings();
        getInstance().releaseWater();
        getInstance().releaseSpray();
        getInstance().releaseScissors();
        getInstance().releaseCleaning();
        getInstance().releaseNetwork();
        getInstance().releaseChart();
    }

    /**
     * releaseInsects calls this when keepGold is false; it can also be called directly to free
     * only the gold bug frames.
     */
    public void releaseGoldBugs(){
        BitmapManager.getInstance().recycleBitmaps(goldBugIds);
    }

    /**
     * releaseInsects calls this when keepRed is false.
     */
    public void releaseRedBugs(){
        BitmapManager.getInstance().recycleBitmaps(redBugIds);
    }

    /**
     * releaseInsects calls this when keepGray is false.
     */
    public void releaseGrayBugs(){
        BitmapManager.getInstance().recycleBitmaps(grayBugIds);
    }

    /**
     * releaseInsects calls this when keepYellow is false.
     */
    public void releaseYellowBugs(){
        BitmapManager.getInstance().recycleBitmaps(yellowBugIds);
    }
}
