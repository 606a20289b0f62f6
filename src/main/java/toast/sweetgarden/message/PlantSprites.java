package toast.sweetgarden.message;

import toast.sweetgarden.R;

// Sprite ids for each plant and growth stage, always in the same ten slots.
public class PlantSprites {

    /**
     * Blank drawable for every part a stage does not show. Using it instead of 0 keeps slots 0 to
     * 4 and 7 to 9 a drawable id in every getter. Only slot 5 uses 0 for "none".
     */
    final int emptyImageId = R.drawable.empty_image;


    /**
     * Lilium stage 6. Like every getter here, it builds a new array on each call, so a caller may
     * change the result without affecting later calls. All parts are lilium g6 drawables. The mini
     * icon is the one stages 4 and 5 also use.
     */
    int[] getLiliumStage6Sprites() {
        // Length 10 matches slots 0 to 9. Every getter writes all ten slots, so none relies on
        // Java's default of 0. The 0 in slot 5 is set on purpose.
        int[] array = new int[10];
        array[0] = R.drawable.p004_g6_head_lilium;////flower head///0
        array[1] = R.drawable.p004_g6_stem_lilium;/////flower stem///1
        array[2] = R.drawable.p004_g6_left_leaf_lilium;///////////left leaf//2
        array[3]= R.drawable.p004_g6_right_leaf_lilium;////////right leaf//3
        array[4]= R.drawable.p004_g6_face_normal_lilium;/////face normal//4
        // Slot 5 is 0 for every plant stage. It holds a layout id only in the seed, bud and big
        // bud getters. Android never hands out 0 as a resource id, so 0 cannot be confused with a
        // real layout.
        array[5]= 0;//layout//5
        // Slot 6 is the only slot holding a plain number instead of a resource id, so it must not
        // be read as a drawable or layout. The value varies between stages and plants, so copy it
        // exactly when adding a getter.
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p004_g6_face_hit_lilium;//face hit//7
        array[8]= R.drawable.p004_g6_face_happy_lilium;//face happy//8
        array[9]= R.drawable.p004_mini_icon_lilium;//mini icon face//9
        return array;
    }


    /**
     * Narcissus stage 4: slot 0 is blank. The leaves and three faces are the shared p001_g4
     * drawables that the stage 4 getters reuse across plants, so editing those resources changes
     * every one of them at once. Only the stem and mini icon belong to narcissus. Every stage 4
     * getter uses the same slot 6 value.
     */
    int[] getNarcissusStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p005_g4_stem_narcissus;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p005_mini_icon_narcissus;//mini icon face//9
        return array;
    }

    /**
     * Narcissus stage 5: every part is a narcissus g5 drawable. The mini icon is the same one used
     * at stages 4 and 6.
     */
    int[] getNarcissusStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p005_g5_head_narcissus;////flower head///0
        array[1] = R.drawable.p005_g5_stem_narcissus;/////flower stem///1
        array[2] = R.drawable.p005_g5_left_leaf_narcissus;///////////left leaf//2
        array[3]= R.drawable.p005_g5_right_leaf_narcissus;////////right leaf//3
        array[4]= R.drawable.p005_g5_face_normal_narcissus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p005_g5_face_hit_narcissus;//face hit//7
        array[8]= R.drawable.p005_g5_face_happy_narcissus;//face happy//8
        array[9]= R.drawable.p005_mini_icon_narcissus;//mini icon face//9
        return array;
    }

    /**
     * Narcissus stage 6: the full narcissus g6 set. The mini icon is shared with its other stages.
     */
    int[] getNarcissusStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p005_g6_head_narcissus;////flower head///0
        array[1] = R.drawable.p005_g6_stem_narcissus;/////flower stem///1
        array[2] = R.drawable.p005_g6_left_leaf_narcissus;///////////left leaf//2
        array[3]= R.drawable.p005_g6_right_leaf_narcissus;////////right leaf//3
        array[4]= R.drawable.p005_g6_face_normal_narcissus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p005_g6_face_hit_narcissus;//face hit//7
        array[8]= R.drawable.p005_g6_face_happy_narcissus;//face happy//8
        array[9]= R.drawable.p005_mini_icon_narcissus;//mini icon face//9
        return array;
    }

    /**
     * Fire stage 4: the head and both leaves are blank, unlike most stage 4 getters. The faces are
     * still the shared p001_g4 set.
     */
    int[] getFireStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p006_g4_stem_fire;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p006_mini_icon_fire;//mini icon face//9
        return array;
    }

    /**
     * Fire stage 5: every part is a fire g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getFireStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p006_g5_head_fire;////flower head///0
        array[1] = R.drawable.p006_g5_stem_fire;/////flower stem///1
        array[2] = R.drawable.p006_g5_left_leaf_fire;///////////left leaf//2
        array[3]= R.drawable.p006_g5_right_leaf_fire;////////right leaf//3
        array[4]= R.drawable.p006_g5_face_normal_fire;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p006_g5_face_hit_fire;//face hit//7
        array[8]= R.drawable.p006_g5_face_happy_fire;//face happy//8
        array[9]= R.drawable.p006_mini_icon_fire;//mini icon face//9
        return array;
    }

    /**
     * Fire stage 6: the full fire g6 set. The mini icon is shared with its other stages.
     */
    int[] getFireStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p006_g6_head_fire;////flower head///0
        array[1] = R.drawable.p006_g6_stem_fire;/////flower stem///1
        array[2] = R.drawable.p006_g6_left_leaf_fire;///////////left leaf//2
        array[3]= R.drawable.p006_g6_right_leaf_fire;////////right leaf//3
        array[4]= R.drawable.p006_g6_face_normal_fire;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p006_g6_face_hit_fire;//face hit//7
        array[8]= R.drawable.p006_g6_face_happy_fire;//face happy//8
        array[9]= R.drawable.p006_mini_icon_fire;//mini icon face//9
        return array;
    }

    /**
     * Pulsatilla stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * pulsatilla drawables.
     */
    int[] getPulsatillaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p007_g4_stem_pulsatilla;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p007_mini_icon_pulsatilla;//mini icon face//9
        return array;
    }

    /**
     * Pulsatilla stage 5: every part is a pulsatilla g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getPulsatillaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p007_g5_head_pulsatilla;////flower head///0
        array[1] = R.drawable.p007_g5_stem_pulsatilla;/////flower stem///1
        array[2] = R.drawable.p007_g5_left_leaf_pulsatilla;///////////left leaf//2
        array[3]= R.drawable.p007_g5_right_leaf_pulsatilla;////////right leaf//3
        array[4]= R.drawable.p007_g5_face_normal_pulsatilla;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p007_g5_face_hit_pulsatilla;//face hit//7
        array[8]= R.drawable.p007_g5_face_happy_pulsatilla;//face happy//8
        array[9]= R.drawable.p007_mini_icon_pulsatilla;//mini icon face//9
        return array;
    }

    /**
     * Pulsatilla stage 6: the full pulsatilla g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getPulsatillaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p007_g6_head_pulsatilla;////flower head///0
        array[1] = R.drawable.p007_g6_stem_pulsatilla;/////flower stem///1
        array[2] = R.drawable.p007_g6_left_leaf_pulsatilla;///////////left leaf//2
        array[3]= R.drawable.p007_g6_right_leaf_pulsatilla;////////right leaf//3
        array[4]= R.drawable.p007_g6_face_normal_pulsatilla;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p007_g6_face_hit_pulsatilla;//face hit//7
        array[8]= R.drawable.p007_g6_face_happy_pulsatilla;//face happy//8
        array[9]= R.drawable.p007_mini_icon_pulsatilla;//mini icon face//9
        return array;
    }

    /**
     * Catharanthus stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon
     * are catharanthus drawables.
     */
    int[] getCatharanthusStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p008_g4_stem_catharanthus;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p008_mini_icon_catharanthus;//mini icon face//9
        return array;
    }

    /**
     * Catharanthus stage 5: every part is a catharanthus g5 drawable. The mini icon is shared with
     * its other stages.
     */
    int[] getCatharanthusStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p008_g5_head_catharanthus;////flower head///0
        array[1] = R.drawable.p008_g5_stem_catharanthus;/////flower stem///1
        array[2] = R.drawable.p008_g5_left_leaf_catharanthus;///////////left leaf//2
        array[3]= R.drawable.p008_g5_right_leaf_catharanthus;////////right leaf//3
        array[4]= R.drawable.p008_g5_face_normal_catharanthus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p008_g5_face_hit_catharanthus;//face hit//7
        array[8]= R.drawable.p008_g5_face_happy_catharanthus;//face happy//8
        array[9]= R.drawable.p008_mini_icon_catharanthus;//mini icon face//9
        return array;
    }

    /**
     * Catharanthus stage 6: the full catharanthus g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getCatharanthusStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p008_g6_head_catharanthus;////flower head///0
        array[1] = R.drawable.p008_g6_stem_catharanthus;/////flower stem///1
        array[2] = R.drawable.p008_g6_left_leaf_catharanthus;///////////left leaf//2
        array[3]= R.drawable.p008_g6_right_leaf_catharanthus;////////right leaf//3
        array[4]= R.drawable.p008_g6_face_normal_catharanthus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p008_g6_face_hit_catharanthus;//face hit//7
        array[8]= R.drawable.p008_g6_face_happy_catharanthus;//face happy//8
        array[9]= R.drawable.p008_mini_icon_catharanthus;//mini icon face//9
        return array;
    }

    /**
     * Hibiscus stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * hibiscus drawables.
     */
    int[] getHibiscusStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p009_g4_stem_hibiscus;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p009_mini_icon_hibiscus;//mini icon face//9
        return array;
    }

    /**
     * Hibiscus stage 5: every part is a hibiscus g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getHibiscusStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p009_g5_head_hibiscus;////flower head///0
        array[1] = R.drawable.p009_g5_stem_hibiscus;/////flower stem///1
        array[2] = R.drawable.p009_g5_left_leaf_hibiscus;///////////left leaf//2
        array[3]= R.drawable.p009_g5_right_leaf_hibiscus;////////right leaf//3
        array[4]= R.drawable.p009_g5_face_normal_hibiscus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p009_g5_face_hit_hibiscus;//face hit//7
        array[8]= R.drawable.p009_g5_face_happy_hibiscus;//face happy//8
        array[9]= R.drawable.p009_mini_icon_hibiscus;//mini icon face//9
        return array;
    }

    /**
     * Hibiscus stage 6: the full hibiscus g6 set. The mini icon is shared with its other stages.
     */
    int[] getHibiscusStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p009_g6_head_hibiscus;////flower head///0
        array[1] = R.drawable.p009_g6_stem_hibiscus;/////flower stem///1
        array[2] = R.drawable.p009_g6_left_leaf_hibiscus;///////////left leaf//2
        array[3]= R.drawable.p009_g6_right_leaf_hibiscus;////////right leaf//3
        array[4]= R.drawable.p009_g6_face_normal_hibiscus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p009_g6_face_hit_hibiscus;//face hit//7
        array[8]= R.drawable.p009_g6_face_happy_hibiscus;//face happy//8
        array[9]= R.drawable.p009_mini_icon_hibiscus;//mini icon face//9
        return array;
    }

    /**
     * Althaea stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * althaea drawables.
     */
    int[] getAlthaeaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p010_g4_stem_althaea;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p010_mini_icon_althaea;//mini icon face//9
        return array;
    }

    /**
     * Althaea stage 5: every part is an althaea g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getAlthaeaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p010_g5_head_althaea;////flower head///0
        array[1] = R.drawable.p010_g5_stem_althaea;/////flower stem///1
        array[2] = R.drawable.p010_g5_left_leaf_althaea;///////////left leaf//2
        array[3]= R.drawable.p010_g5_right_leaf_althaea;////////right leaf//3
        array[4]= R.drawable.p010_g5_face_normal_althaea;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p010_g5_face_hit_althaea;//face hit//7
        array[8]= R.drawable.p010_g5_face_happy_althaea;//face happy//8
        array[9]= R.drawable.p010_mini_icon_althaea;//mini icon face//9
        return array;
    }

    /**
     * Althaea stage 6: the full althaea g6 set. The mini icon is shared with its other stages.
     */
    int[] getAlthaeaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p010_g6_head_althaea;////flower head///0
        array[1] = R.drawable.p010_g6_stem_althaea;/////flower stem///1
        array[2] = R.drawable.p010_g6_left_leaf_althaea;///////////left leaf//2
        array[3]= R.drawable.p010_g6_right_leaf_althaea;////////right leaf//3
        array[4]= R.drawable.p010_g6_face_normal_althaea;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p010_g6_face_hit_althaea;//face hit//7
        array[8]= R.drawable.p010_g6_face_happy_althaea;//face happy//8
        array[9]= R.drawable.p010_mini_icon_althaea;//mini icon face//9
        return array;
    }

    /**
     * Tradescantia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon
     * are tradescantia drawables.
     */
    int[] getTradescantiaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p011_g4_stem_tradescantia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p011_mini_icon_tradescantia;//mini icon face//9
        return array;
    }

    /**
     * Tradescantia stage 5: every part is a tradescantia g5 drawable. The mini icon is shared with
     * its other stages.
     */
    int[] getTradescantiaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p011_g5_head_tradescantia;////flower head///0
        array[1] = R.drawable.p011_g5_stem_tradescantia;/////flower stem///1
        array[2] = R.drawable.p011_g5_left_leaf_tradescantia;///////////left leaf//2
        array[3]= R.drawable.p011_g5_right_leaf_tradescantia;////////right leaf//3
        array[4]= R.drawable.p011_g5_face_normal_tradescantia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p011_g5_face_hit_tradescantia;//face hit//7
        array[8]= R.drawable.p011_g5_face_happy_tradescantia;//face happy//8
        array[9]= R.drawable.p011_mini_icon_tradescantia;//mini icon face//9
        return array;
    }

    /**
     * Tradescantia stage 6: the full tradescantia g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getTradescantiaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p011_g6_head_tradescantia;////flower head///0
        array[1] = R.drawable.p011_g6_stem_tradescantia;/////flower stem///1
        array[2] = R.drawable.p011_g6_left_leaf_tradescantia;///////////left leaf//2
        array[3]= R.drawable.p011_g6_right_leaf_tradescantia;////////right leaf//3
        array[4]= R.drawable.p011_g6_face_normal_tradescantia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p011_g6_face_hit_tradescantia;//face hit//7
        array[8]= R.drawable.p011_g6_face_happy_tradescantia;//face happy//8
        array[9]= R.drawable.p011_mini_icon_tradescantia;//mini icon face//9
        return array;
    }

    /**
     * Dahlia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * dahlia drawables.
     */
    int[] getDahliaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p012_g4_stem_dahlia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p012_mini_icon_dahlia;//mini icon face//9
        return array;
    }

    /**
     * Dahlia stage 5: every part is a dahlia g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getDahliaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p012_g5_head_dahlia;////flower head///0
        array[1] = R.drawable.p012_g5_stem_dahlia;/////flower stem///1
        array[2] = R.drawable.p012_g5_left_leaf_dahlia;///////////left leaf//2
        array[3]= R.drawable.p012_g5_right_leaf_dahlia;////////right leaf//3
        array[4]= R.drawable.p012_g5_face_normal_dahlia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p012_g5_face_hit_dahlia;//face hit//7
        array[8]= R.drawable.p012_g5_face_happy_dahlia;//face happy//8
        array[9]= R.drawable.p012_mini_icon_dahlia;//mini icon face//9
        return array;
    }

    /**
     * Dahlia stage 6: the full dahlia g6 set. The mini icon is shared with its other stages.
     */
    int[] getDahliaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p012_g6_head_dahlia;////flower head///0
        array[1] = R.drawable.p012_g6_stem_dahlia;/////flower stem///1
        array[2] = R.drawable.p012_g6_left_leaf_dahlia;///////////left leaf//2
        array[3]= R.drawable.p012_g6_right_leaf_dahlia;////////right leaf//3
        array[4]= R.drawable.p012_g6_face_normal_dahlia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p012_g6_face_hit_dahlia;//face hit//7
        array[8]= R.drawable.p012_g6_face_happy_dahlia;//face happy//8
        array[9]= R.drawable.p012_mini_icon_dahlia;//mini icon face//9
        return array;
    }

    /**
     * Anthurium stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * anthurium drawables. Its stage 5 and 6 getters appear further down.
     */
    int[] getAnthuriumStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p013_g4_stem_anthurium;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p013_mini_icon_anthurium;//mini icon face//9
        return array;
    }

    /**
     * Seed type 1: the head, both leaves and all three faces are blank, and slot 5 carries the
     * seed_type_a_normal layout. Seed types 1 to 5 share the stem, this layout and the slot 6
     * value. Only the mini icon in slot 9 tells them apart.
     */
    int[] getSeedType1Sprites() {
        int[] array = new int[10];//40010010
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.seed_type_a_stem;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.seed_type_a_normal;//layout//5
        array[6]=40010010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.seed_type_1_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Hemerocallis stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon
     * are hemerocallis drawables.
     */
    int[] getHemerocallisStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p022_g4_stem_hemerocallis;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p022_mini_icon_hemerocallis;//mini icon face//9
        return array;
    }

    /**
     * Hemerocallis stage 5: every part is a hemerocallis g5 drawable. The mini icon is shared with
     * its other stages.
     */
    int[] getHemerocallisStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p022_g5_head_hemerocallis;////flower head///0
        array[1] = R.drawable.p022_g5_stem_hemerocallis;/////flower stem///1
        array[2] = R.drawable.p022_g5_left_leaf_hemerocallis;///////////left leaf//2
        array[3]= R.drawable.p022_g5_right_leaf_hemerocallis;////////right leaf//3
        array[4]= R.drawable.p022_g5_face_normal_hemerocallis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p022_g5_face_hit_hemerocallis;//face hit//7
        array[8]= R.drawable.p022_g5_face_happy_hemerocallis;//face happy//8
        array[9]= R.drawable.p022_mini_icon_hemerocallis;//mini icon face//9
        return array;
    }

    /**
     * Hemerocallis stage 6: the full hemerocallis g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getHemerocallisStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p022_g6_head_hemerocallis;////flower head///0
        array[1] = R.drawable.p022_g6_stem_hemerocallis;/////flower stem///1
        array[2] = R.drawable.p022_g6_left_leaf_hemerocallis;///////////left leaf//2
        array[3]= R.drawable.p022_g6_right_leaf_hemerocallis;////////right leaf//3
        array[4]= R.drawable.p022_g6_face_normal_hemerocallis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p022_g6_face_hit_hemerocallis;//face hit//7
        array[8]= R.drawable.p022_g6_face_happy_hemerocallis;//face happy//8
        array[9]= R.drawable.p022_mini_icon_hemerocallis;//mini icon face//9
        return array;
    }

    /**
     * Longiflorum stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * longiflorum drawables.
     */
    int[] getLongiflorumStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p023_g4_stem_longiflorum;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p023_mini_icon_longiflorum;//mini icon face//9
        return array;
    }

    /**
     * Longiflorum stage 5: every part is a longiflorum g5 drawable. The mini icon is shared with
     * its other stages.
     */
    int[] getLongiflorumStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p023_g5_head_longiflorum;////flower head///0
        array[1] = R.drawable.p023_g5_stem_longiflorum;/////flower stem///1
        array[2] = R.drawable.p023_g5_left_leaf_longiflorum;///////////left leaf//2
        array[3]= R.drawable.p023_g5_right_leaf_longiflorum;////////right leaf//3
        array[4]= R.drawable.p023_g5_face_normal_longiflorum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p023_g5_face_hit_longiflorum;//face hit//7
        array[8]= R.drawable.p023_g5_face_happy_longiflorum;//face happy//8
        array[9]= R.drawable.p023_mini_icon_longiflorum;//mini icon face//9
        return array;
    }

    /**
     * Longiflorum stage 6: the full longiflorum g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getLongiflorumStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p023_g6_head_longiflorum;////flower head///0
        array[1] = R.drawable.p023_g6_stem_longiflorum;/////flower stem///1
        array[2] = R.drawable.p023_g6_left_leaf_longiflorum;///////////left leaf//2
        array[3]= R.drawable.p023_g6_right_leaf_longiflorum;////////right leaf//3
        array[4]= R.drawable.p023_g6_face_normal_longiflorum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p023_g6_face_hit_longiflorum;//face hit//7
        array[8]= R.drawable.p023_g6_face_happy_longiflorum;//face happy//8
        array[9]= R.drawable.p023_mini_icon_longiflorum;//mini icon face//9
        return array;
    }

    /**
     * Rose stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are rose
     * drawables.
     */
    int[] getRoseStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p024_g4_stem_rose;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p024_mini_icon_rose;//mini icon face//9
        return array;
    }

    /**
     * Rose stage 5: every part is a rose g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getRoseStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p024_g5_head_rose;////flower head///0
        array[1] = R.drawable.p024_g5_stem_rose;/////flower stem///1
        array[2] = R.drawable.p024_g5_left_leaf_rose;///////////left leaf//2
        array[3]= R.drawable.p024_g5_right_leaf_rose;////////right leaf//3
        array[4]= R.drawable.p024_g5_face_normal_rose;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p024_g5_face_hit_rose;//face hit//7
        array[8]= R.drawable.p024_g5_face_happy_rose;//face happy//8
        array[9]= R.drawable.p024_mini_icon_rose;//mini icon face//9
        return array;
    }

    /**
     * Rose stage 6: the full rose g6 set. The mini icon is shared with its other stages.
     */
    int[] getRoseStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p024_g6_head_rose;////flower head///0
        array[1] = R.drawable.p024_g6_stem_rose;/////flower stem///1
        array[2] = R.drawable.p024_g6_left_leaf_rose;///////////left leaf//2
        array[3]= R.drawable.p024_g6_right_leaf_rose;////////right leaf//3
        array[4]= R.drawable.p024_g6_face_normal_rose;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p024_g6_face_hit_rose;//face hit//7
        array[8]= R.drawable.p024_g6_face_happy_rose;//face happy//8
        array[9]= R.drawable.p024_mini_icon_rose;//mini icon face//9
        return array;
    }

    /**
     * Echinacea stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * echinacea drawables.
     */
    int[] getEchinaceaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p025_g4_stem_echinacea;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p025_mini_icon_echinacea;//mini icon face//9
        return array;
    }

    /**
     * Echinacea stage 5: every part is an echinacea g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getEchinaceaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p025_g5_head_echinacea;////flower head///0
        array[1] = R.drawable.p025_g5_stem_echinacea;/////flower stem///1
        array[2] = R.drawable.p025_g5_left_leaf_echinacea;///////////left leaf//2
        array[3]= R.drawable.p025_g5_right_leaf_echinacea;////////right leaf//3
        array[4]= R.drawable.p025_g5_face_normal_echinacea;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p025_g5_face_hit_echinacea;//face hit//7
        array[8]= R.drawable.p025_g5_face_happy_echinacea;//face happy//8
        array[9]= R.drawable.p025_mini_icon_echinacea;//mini icon face//9
        return array;
    }

    /**
     * Echinacea stage 6: the full echinacea g6 set. The mini icon is shared with its other stages.
     */
    int[] getEchinaceaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p025_g6_head_echinacea;////flower head///0
        array[1] = R.drawable.p025_g6_stem_echinacea;/////flower stem///1
        array[2] = R.drawable.p025_g6_left_leaf_echinacea;///////////left leaf//2
        array[3]= R.drawable.p025_g6_right_leaf_echinacea;////////right leaf//3
        array[4]= R.drawable.p025_g6_face_normal_echinacea;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p025_g6_face_hit_echinacea;//face hit//7
        array[8]= R.drawable.p025_g6_face_happy_echinacea;//face happy//8
        array[9]= R.drawable.p025_mini_icon_echinacea;//mini icon face//9
        return array;
    }

    /**
     * Stephantis stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * stephantis drawables.
     */
    int[] getStephantisStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p026_g4_stem_stephantis;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p026_mini_icon_stephantis;//mini icon face//9
        return array;
    }

    /**
     * Stephantis stage 5: every part is a stephantis g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getStephantisStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p026_g5_head_stephantis;////flower head///0
        array[1] = R.drawable.p026_g5_stem_stephantis;/////flower stem///1
        array[2] = R.drawable.p026_g5_left_leaf_stephantis;///////////left leaf//2
        array[3]= R.drawable.p026_g5_right_leaf_stephantis;////////right leaf//3
        array[4]= R.drawable.p026_g5_face_normal_stephantis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p026_g5_face_hit_stephantis;//face hit//7
        array[8]= R.drawable.p026_g5_face_happy_stephantis;//face happy//8
        array[9]= R.drawable.p026_mini_icon_stephantis;//mini icon face//9
        return array;
    }

    /**
     * Stephantis stage 6: the full stephantis g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getStephantisStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p026_g6_head_stephantis;////flower head///0
        array[1] = R.drawable.p026_g6_stem_stephantis;/////flower stem///1
        array[2] = R.drawable.p026_g6_left_leaf_stephantis;///////////left leaf//2
        array[3]= R.drawable.p026_g6_right_leaf_stephantis;////////right leaf//3
        array[4]= R.drawable.p026_g6_face_normal_stephantis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p026_g6_face_hit_stephantis;//face hit//7
        array[8]= R.drawable.p026_g6_face_happy_stephantis;//face happy//8
        array[9]= R.drawable.p026_mini_icon_stephantis;//mini icon face//9
        return array;
    }

    /**
     * Nelumbo stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * nelumbo drawables.
     */
    int[] getNelumboStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p027_g4_stem_nelumbo;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p027_mini_icon_nelumbo;//mini icon face//9
        return array;
    }

    /**
     * Nelumbo stage 5: every part is a nelumbo g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getNelumboStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p027_g5_head_nelumbo;////flower head///0
        array[1] = R.drawable.p027_g5_stem_nelumbo;/////flower stem///1
        array[2] = R.drawable.p027_g5_left_leaf_nelumbo;///////////left leaf//2
        array[3]= R.drawable.p027_g5_right_leaf_nelumbo;////////right leaf//3
        array[4]= R.drawable.p027_g5_face_normal_nelumbo;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p027_g5_face_hit_nelumbo;//face hit//7
        array[8]= R.drawable.p027_g5_face_happy_nelumbo;//face happy//8
        array[9]= R.drawable.p027_mini_icon_nelumbo;//mini icon face//9
        return array;
    }

    /**
     * Nelumbo stage 6: the full nelumbo g6 set. The mini icon is shared with its other stages.
     */
    int[] getNelumboStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p027_g6_head_nelumbo;////flower head///0
        array[1] = R.drawable.p027_g6_stem_nelumbo;/////flower stem///1
        array[2] = R.drawable.p027_g6_left_leaf_nelumbo;///////////left leaf//2
        array[3]= R.drawable.p027_g6_right_leaf_nelumbo;////////right leaf//3
        array[4]= R.drawable.p027_g6_face_normal_nelumbo;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p027_g6_face_hit_nelumbo;//face hit//7
        array[8]= R.drawable.p027_g6_face_happy_nelumbo;//face happy//8
        array[9]= R.drawable.p027_mini_icon_nelumbo;//mini icon face//9
        return array;
    }

    /**
     * Convallaria stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * convallaria drawables.
     */
    int[] getConvallariaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p028_g4_stem_convallaria;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p028_mini_icon_convallaria;//mini icon face//9
        return array;
    }

    /**
     * Convallaria stage 5: every part is a convallaria g5 drawable. The mini icon is shared with
     * its other stages.
     */
    int[] getConvallariaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p028_g5_head_convallaria;////flower head///0
        array[1] =R.drawable.p028_g5_stem_convallaria;/////flower stem///1
        array[2] = R.drawable.p028_g5_left_leaf_convallaria;///////////left leaf//2
        array[3]= R.drawable.p028_g5_right_leaf_convallaria;////////right leaf//3
        array[4]= R.drawable.p028_g5_face_normal_convallaria;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p028_g5_face_hit_convallaria;//face hit//7
        array[8]= R.drawable.p028_g5_face_happy_convallaria;//face happy//8
        array[9]= R.drawable.p028_mini_icon_convallaria;//mini icon face//9
        return array;
    }

    /**
     * Convallaria stage 6: the full convallaria g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getConvallariaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p028_g6_head_convallaria;////flower head///0
        array[1] = R.drawable.p028_g6_stem_convallaria;/////flower stem///1
        array[2] = R.drawable.p028_g6_left_leaf_convallaria;///////////left leaf//2
        array[3]= R.drawable.p028_g6_right_leaf_convallaria;////////right leaf//3
        array[4]= R.drawable.p028_g6_face_normal_convallaria;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p028_g6_face_hit_convallaria;//face hit//7
        array[8]= R.drawable.p028_g6_face_happy_convallaria;//face happy//8
        array[9]= R.drawable.p028_mini_icon_convallaria;//mini icon face//9
        return array;
    }

    /**
     * Gomphrena stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * gomphrena drawables.
     */
    int[] getGomphrenaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p029_g4_stem_gomphrena;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p029_mini_icon_gomphrena;//mini icon face//9
        return array;
    }

    /**
     * Gomphrena stage 5: every part is a gomphrena g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getGomphrenaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p029_g5_head_gomphrena;////flower head///0
        array[1] = R.drawable.p029_g5_stem_gomphrena;/////flower stem///1
        array[2] = R.drawable.p029_g5_left_leaf_gomphrena;///////////left leaf//2
        array[3]= R.drawable.p029_g5_right_leaf_gomphrena;////////right leaf//3
        array[4]= R.drawable.p029_g5_face_normal_gomphrena;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p029_g5_face_hit_gomphrena;//face hit//7
        array[8]= R.drawable.p029_g5_face_happy_gomphrena;//face happy//8
        array[9]= R.drawable.p029_mini_icon_gomphrena;//mini icon face//9
        return array;
    }

    /**
     * Gomphrena stage 6: the full gomphrena g6 set. The mini icon is shared with its other stages.
     */
    int[] getGomphrenaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p029_g6_head_gomphrena;////flower head///0
        array[1] = R.drawable.p029_g6_stem_gomphrena;/////flower stem///1
        array[2] = R.drawable.p029_g6_left_leaf_gomphrena;///////////left leaf//2
        array[3]= R.drawable.p029_g6_right_leaf_gomphrena;////////right leaf//3
        array[4]= R.drawable.p029_g6_face_normal_gomphrena;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p029_g6_face_hit_gomphrena;//face hit//7
        array[8]= R.drawable.p029_g6_face_happy_gomphrena;//face happy//8
        array[9]= R.drawable.p029_mini_icon_gomphrena;//mini icon face//9
        return array;
    }

    /**
     * Volcano stage 4: the head and both leaves are blank. The faces are the shared p001_g4 set.
     */
    int[] getVolcanoStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p030_g4_stem_volcano;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p030_mini_icon_volcano;//mini icon face//9
        return array;
    }

    /**
     * Volcano stage 5: both leaves are blank. The head, stem and faces are volcano g5 drawables.
     */
    int[] getVolcanoStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p030_g5_head_volcano;////flower head///0
        array[1] = R.drawable.p030_g5_stem_volcano;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p030_g5_face_normal_volcano;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p030_g5_face_hit_volcano;//face hit//7
        array[8]= R.drawable.p030_g5_face_happy_volcano;//face happy//8
        array[9]= R.drawable.p030_mini_icon_volcano;//mini icon face//9
        return array;
    }

    /**
     * Anthurium stage 5: every part is an anthurium g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getAnthuriumStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p013_g5_head_anthurium;////flower head///0
        array[1] = R.drawable.p013_g5_stem_anthurium;/////flower stem///1
        array[2] = R.drawable.p013_g5_left_leaf_anthurium;///////////left leaf//2
        array[3]= R.drawable.p013_g5_right_leaf_anthurium;////////right leaf//3
        array[4]= R.drawable.p013_g5_face_normal_anthurium;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p013_g5_face_hit_anthurium;//face hit//7
        array[8]= R.drawable.p013_g5_face_happy_anthurium;//face happy//8
        array[9]= R.drawable.p013_mini_icon_anthurium;//mini icon face//9
        return array;
    }

    /**
     * Anthurium stage 6: the full anthurium g6 set. The mini icon is shared with its other stages.
     */
    int[] getAnthuriumStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p013_g6_head_anthurium;////flower head///0
        array[1] = R.drawable.p013_g6_stem_anthurium;/////flower stem///1
        array[2] = R.drawable.p013_g6_left_leaf_anthurium;///////////left leaf//2
        array[3]= R.drawable.p013_g6_right_leaf_anthurium;////////right leaf//3
        array[4]= R.drawable.p013_g6_face_normal_anthurium;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p013_g6_face_hit_anthurium;//face hit//7
        array[8]= R.drawable.p013_g6_face_happy_anthurium;//face happy//8
        array[9]= R.drawable.p013_mini_icon_anthurium;//mini icon face//9
        return array;
    }

    /**
     * Begonia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * begonia drawables.
     */
    int[] getBegoniaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p014_g4_stem_begonia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p014_mini_icon_begonia;//mini icon face//9
        return array;
    }

    /**
     * Begonia stage 5: every part is a begonia g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getBegoniaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p014_g5_head_begonia;////flower head///0
        array[1] = R.drawable.p014_g5_stem_begonia;/////flower stem///1
        array[2] = R.drawable.p014_g5_left_leaf_begonia;///////////left leaf//2
        array[3]= R.drawable.p014_g5_right_leaf_begonia;////////right leaf//3
        array[4]= R.drawable.p014_g5_face_normal_begonia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p014_g5_face_hit_begonia;//face hit//7
        array[8]= R.drawable.p014_g5_face_happy_begonia;//face happy//8
        array[9]= R.drawable.p014_mini_icon_begonia;//mini icon face//9
        return array;
    }

    /**
     * Begonia stage 6: the full begonia g6 set. The mini icon is shared with its other stages.
     */
    int[] getBegoniaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p014_g6_head_begonia;////flower head///0
        array[1] = R.drawable.p014_g6_stem_begonia;/////flower stem///1
        array[2] = R.drawable.p014_g6_left_leaf_begonia;///////////left leaf//2
        array[3]= R.drawable.p014_g6_right_leaf_begonia;////////right leaf//3
        array[4]= R.drawable.p014_g6_face_normal_begonia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p014_g6_face_hit_begonia;//face hit//7
        array[8]= R.drawable.p014_g6_face_happy_begonia;//face happy//8
        array[9]= R.drawable.p014_mini_icon_begonia;//mini icon face//9
        return array;
    }

    /**
     * Curcuma stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * drawables of this plant.
     */
    int[] getCurcumaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p015_g4_stem_corcuma;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p015_mini_icon_curcuma;//mini icon face//9
        return array;
    }

    /**
     * Curcuma stage 5: every part is a curcuma g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getCurcumaStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p015_g5_head_curcuma;////flower head///0
        array[1] = R.drawable.p015_g5_stem_curcuma;/////flower stem///1
        array[2] = R.drawable.p015_g5_left_leaf_curcuma;///////////left leaf//2
        array[3]= R.drawable.p015_g5_right_leaf_curcuma;////////right leaf//3
        array[4]= R.drawable.p015_g5_face_normal_curcuma;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p015_g5_face_hit_curcuma;//face hit//7
        array[8]= R.drawable.p015_g5_face_happy_curcuma;//face happy//8
        array[9]= R.drawable.p015_mini_icon_curcuma;//mini icon face//9
        return array;
    }

    /**
     * Curcuma stage 6: the full curcuma g6 set. The mini icon is shared with its other stages.
     */
    int[] getCurcumaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p015_g6_head_curcuma ;////flower head///0
        array[1] = R.drawable.p015_g6_stem_curcuma;/////flower stem///1
        array[2] = R.drawable.p015_g6_left_leaf_curcuma;///////////left leaf//2
        array[3]= R.drawable.p015_g6_right_leaf_curcuma;////////right leaf//3
        array[4]= R.drawable.p015_g6_face_normal_curcuma;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p015_g6_face_hit_curcuma;//face hit//7
        array[8]= R.drawable.p015_g6_face_happy_curcuma;//face happy//8
        array[9]= R.drawable.p015_mini_icon_curcuma;//mini icon face//9
        return array;
    }

    /**
     * Opuim stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are opuim
     * drawables.
     */
    int[] getOpuimStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p016_g4_stem_opuim;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p016_mini_icon_opuim;//mini icon face//9
        return array;
    }

    /**
     * Opuim stage 5: every part is an opuim g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getOpuimStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p016_g5_head_opuim;////flower head///0
        array[1] = R.drawable.p016_g5_stem_opuim;/////flower stem///1
        array[2] = R.drawable.p016_g5_left_leaf_opuim;///////////left leaf//2
        array[3]= R.drawable.p016_g5_right_leaf_opuim;////////right leaf//3
        array[4]= R.drawable.p016_g5_face_normal_opuim;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p016_g5_face_hit_opuim;//face hit//7
        array[8]= R.drawable.p016_g5_face_happy_opuim;//face happy//8
        array[9]= R.drawable.p016_mini_icon_opuim;//mini icon face//9
        return array;
    }

    /**
     * Opuim stage 6: the full opuim g6 set. The mini icon is shared with its other stages.
     */
    int[] getOpuimStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p016_g6_head_opuim ;////flower head///0
        array[1] = R.drawable.p016_g6_stem_opuim;/////flower stem///1
        array[2] = R.drawable.p016_g6_left_leaf_opuim;///////////left leaf//2
        array[3]= R.drawable.p016_g6_right_leaf_opuim;////////right leaf//3
        array[4]= R.drawable.p016_g6_face_normal_opuim;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p016_g6_face_hit_opuim;//face hit//7
        array[8]= R.drawable.p016_g6_face_happy_opuim;//face happy//8
        array[9]= R.drawable.p016_mini_icon_opuim;//mini icon face//9
        return array;
    }

    /**
     * Echinops stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * echinops drawables.
     */
    int[] getEchinopsStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p017_g4_stem_echinops;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p017_mini_icon_echinops;//mini icon face//9
        return array;
    }

    /**
     * Echinops stage 5: every part is an echinops g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getEchinopsStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p017_g5_head_echinops ;////flower head///0
        array[1] = R.drawable.p017_g5_stem_echinops;/////flower stem///1
        array[2] = R.drawable.p017_g5_left_leaf_echinops;///////////left leaf//2
        array[3]= R.drawable.p017_g5_right_leaf_echinops;////////right leaf//3
        array[4]= R.drawable.p017_g5_face_normal_echinops;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p017_g5_face_hit_echinops;//face hit//7
        array[8]= R.drawable.p017_g5_face_happy_echinops;//face happy//8
        array[9]= R.drawable.p017_mini_icon_echinops;//mini icon face//9
        return array;
    }

    /**
     * Echinops stage 6: the full echinops g6 set. The mini icon is shared with its other stages.
     */
    int[] getEchinopsStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p017_g6_head_echinops ;////flower head///0
        array[1] = R.drawable.p017_g6_stem_echinops;/////flower stem///1
        array[2] = R.drawable.p017_g6_left_leaf_echinops;///////////left leaf//2
        array[3]= R.drawable.p017_g6_right_leaf_echinops;////////right leaf//3
        array[4]= R.drawable.p017_g6_face_normal_echinops;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p017_g6_face_hit_echinops;//face hit//7
        array[8]= R.drawable.p017_g6_face_happy_echinops;//face happy//8
        array[9]= R.drawable.p017_mini_icon_echinops;//mini icon face//9
        return array;
    }

    /**
     * Water stage 4: the head and both leaves are blank. The faces are the shared p001_g4 set.
     */
    int[] getWaterStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p018_g4_stem_water;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p018_mini_icon_water;//mini icon face//9
        return array;
    }

    /**
     * Water stage 5: every part is a water g5 drawable, including the leaves that stage 4 leaves
     * blank.
     */
    int[] getWaterStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p018_g5_head_water;////flower head///0
        array[1] = R.drawable.p018_g5_stem_water;/////flower stem///1
        array[2] = R.drawable.p018_g5_left_leaf_water;///////////left leaf//2
        array[3]= R.drawable.p018_g5_right_leaf_water;////////right leaf//3
        array[4]= R.drawable.p018_g5_face_normal_water;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p018_g5_face_hit_water;//face hit//7
        array[8]= R.drawable.p018_g5_face_happy_water;//face happy//8
        array[9]= R.drawable.p018_mini_icon_water;//mini icon face//9
        return array;
    }

    /**
     * Water stage 6: the full water g6 set. The mini icon is shared with its other stages.
     */
    int[] getWaterStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p018_g6_head_water;////flower head///0
        array[1] = R.drawable.p018_g6_stem_water;/////flower stem///1
        array[2] = R.drawable.p018_g6_left_leaf_water;///////////left leaf//2
        array[3]= R.drawable.p018_g6_right_leaf_water;////////right leaf//3
        array[4]= R.drawable.p018_g6_face_normal_water;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p018_g6_face_hit_water;//face hit//7
        array[8]= R.drawable.p018_g6_face_happy_water;//face happy//8
        array[9]= R.drawable.p018_mini_icon_water;//mini icon face//9
        return array;
    }

    /**
     * Carthamus stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * drawables of this plant.
     */
    int[] getCarthamusStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p019_g4_stem_carhamus;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p019_mini_icon_carthamus;//mini icon face//9
        return array;
    }

    /**
     * Carthamus stage 5: every part is a carthamus g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getCarthamusStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p019_g5_head_carthamus ;////flower head///0
        array[1] = R.drawable.p019_g5_stem_carthamus;/////flower stem///1
        array[2] = R.drawable.p019_g5_left_leaf_carthamus;///////////left leaf//2
        array[3]= R.drawable.p019_g5_right_leaf_carthamus;////////right leaf//3
        array[4]= R.drawable.p019_g5_face_normal_carthamus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p019_g5_face_hit_carthamus;//face hit//7
        array[8]= R.drawable.p019_g5_face_happy_carthamus;//face happy//8
        array[9]= R.drawable.p019_mini_icon_carthamus;//mini icon face//9
        return array;
    }

    /**
     * Carthamus stage 6: the full carthamus g6 set. The mini icon is shared with its other stages.
     */
    int[] getCarthamusStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p019_g6_head_carthamus ;////flower head///0
        array[1] = R.drawable.p019_g6_stem_carthamus;/////flower stem///1
        array[2] = R.drawable.p019_g6_left_leaf_carthamus;///////////left leaf//2
        array[3]= R.drawable.p019_g6_right_leaf_carthamus;////////right leaf//3
        array[4]= R.drawable.p019_g6_face_normal_carthamus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p019_g6_face_hit_carthamus;//face hit//7
        array[8]= R.drawable.p019_g6_face_happy_carthamus;//face happy//8
        array[9]= R.drawable.p019_mini_icon_carthamus;//mini icon face//9
        return array;
    }

    /**
     * Zantedeschia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon
     * are zantedeschia drawables.
     */
    int[] getZantedeschiaStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p020_g4_stem_zantedeschia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p020_mini_icon_zantedeschia;//mini icon face//9
        return array;
    }

    /**
     * Zantedeschia stage 5: every part is a zantedeschia g5 drawable. The mini icon is shared with
     * its other stages.
     */
    int[] getZantedeschiaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p020_g5_head_zantedeschia ;////flower head///0
        array[1] = R.drawable.p020_g5_stem_zantedeschia;/////flower stem///1
        array[2] = R.drawable.p020_g5_left_leaf_zantedeschia;///////////left leaf//2
        array[3]= R.drawable.p020_g5_right_leaf_zantedeschia;////////right leaf//3
        array[4]= R.drawable.p020_g5_face_normal_zantedeschia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p020_g5_face_hit_zantedeschia;//face hit//7
        array[8]= R.drawable.p020_g5_face_happy_zantedeschia;//face happy//8
        array[9]= R.drawable.p020_mini_icon_zantedeschia;//mini icon face//9
        return array;
    }

    /**
     * Zantedeschia stage 6: the full zantedeschia g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getZantedeschiaStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p020_g6_head_zantedeschia ;////flower head///0
        array[1] = R.drawable.p020_g6_stem_zantedeschia;/////flower stem///1
        array[2] = R.drawable.p020_g6_left_leaf_zantedeschia;///////////left leaf//2
        array[3]= R.drawable.p020_g6_right_leaf_zantedeschia;////////right leaf//3
        array[4]= R.drawable.p020_g6_face_normal_zantedeschia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p020_g6_face_hit_zantedeschia;//face hit//7
        array[8]= R.drawable.p020_g6_face_happy_zantedeschia;//face happy//8
        array[9]= R.drawable.p020_mini_icon_zantedeschia;//mini icon face//9
        return array;
    }

    /**
     * Exacum stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * exacum drawables.
     */
    int[] getExacumStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p021_g4_stem_exacum;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p021_mini_icon_exacum;//mini icon face//9
        return array;
    }

    /**
     * Exacum stage 5: every part is an exacum g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getExacumStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p021_g5_head_exacum;////flower head///0
        array[1] = R.drawable.p021_g5_stem_exacum;/////flower stem///1
        array[2] = R.drawable.p021_g5_left_leaf_exacum;///////////left leaf//2
        array[3]= R.drawable.p021_g5_right_leaf_exacum;////////right leaf//3
        array[4]= R.drawable.p021_g5_face_normal_exacum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p021_g5_face_hit_exacum;//face hit//7
        array[8]= R.drawable.p021_g5_face_happy_exacum;//face happy//8
        array[9]= R.drawable.p021_mini_icon_exacum;//mini icon face//9
        return array;
    }

    /**
     * Exacum stage 6: the full exacum g6 set. The mini icon is shared with its other stages.
     */
    int[] getExacumStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p021_g6_head_exacum;////flower head///0
        array[1] = R.drawable.p021_g6_stem_exacum;/////flower stem///1
        array[2] = R.drawable.p021_g6_left_leaf_exacum;///////////left leaf//2
        array[3]= R.drawable.p021_g6_right_leaf_exacum;////////right leaf//3
        array[4]= R.drawable.p021_g6_face_normal_exacum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p021_g6_face_hit_exacum;//face hit//7
        array[8]= R.drawable.p021_g6_face_happy_exacum;//face happy//8
        array[9]= R.drawable.p021_mini_icon_exacum;//mini icon face//9
        return array;
    }

    /**
     * Seed type 2: identical to seed type 1 except for the mini icon.
     */
    int[] getSeedType2Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.seed_type_a_stem;/////flower stem///1
        array[2] =emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.seed_type_a_normal;//layout//5
        array[6]=40010010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.seed_type_2_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Optunia stage 5: the stem and both leaves are blank. The head and the three faces are
     * optunia g5 drawables.
     */
    int[] getOptuniaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p039_g5_head_optunia;////flower head///0
        array[1] = emptyImageId;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p039_g5_face_normal_optunia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p039_g5_face_hit_optunia;//face hit//7
        array[8]= R.drawable.p039_g5_face_happy_optunia;//face happy//8
        array[9]= R.drawable.p039_mini_icon_optunia;//mini icon face//9
        return array;
    }

    /**
     * Optunia stage 6: only the right leaf is blank. The left leaf and stem have optunia g6
     * drawables.
     */
    int[] getOptuniaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p039_g6_head_optunia;////flower head///0
        array[1] = R.drawable.p039_g6_stem_optunia;/////flower stem///1
        array[2] = R.drawable.p039_g6_left_leaf_optunia ;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p039_g6_face_normal_optunia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p039_g6_face_hit_optunia;//face hit//7
        array[8]= R.drawable.p039_g6_face_happy_optunia;//face happy//8
        array[9]= R.drawable.p039_mini_icon_optunia;//mini icon face//9
        return array;
    }

    /**
     * Hedge stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are hedge
     * drawables.
     */
    int[] getHedgeStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p040_g4_stem_hedge;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p040_mini_icon_hedge;//mini icon face//9
        return array;
    }

    /**
     * Hedge stage 5: the stem and both leaves are blank. The head and faces are hedge g5
     * drawables.
     */
    int[] getHedgeStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p040_g5_head_hedge;////flower head///0
        array[1] = emptyImageId;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p040_g5_face_normal_hedge;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p040_g5_face_hit_hedge;//face hit//7
        array[8]= R.drawable.p040_g5_face_happy_hedge;//face happy//8
        array[9]= R.drawable.p040_mini_icon_hedge;//mini icon face//9
        return array;
    }

    /**
     * Hedge stage 6: slot 0 and both leaf slots are blank. The g6 head drawable in slot 1 is the
     * only body drawable in the array.
     */
    int[] getHedgeStage6Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p040_g6_head_hedge;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p040_g6_face_normal_hedge;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p040_g6_face_hit_hedge;//face hit//7
        array[8]= R.drawable.p040_g6_face_happy_hedge;//face happy//8
        array[9]= R.drawable.p040_mini_icon_hedge;//mini icon face//9
        return array;
    }

    /**
     * Parodia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * parodia drawables.
     */
    int[] getParodiaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p041_g4_stem_parodia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p041_mini_icon_parodia;//mini icon face//9
        return array;
    }

    /**
     * Parodia stage 5: the stem and both leaves are blank. The head and faces are parodia g5
     * drawables.
     */
    int[] getParodiaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p041_g5_head_parodia;////flower head///0
        array[1] = emptyImageId;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p041_g5_face_normal_parodia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p041_g5_face_hit_parodia;//face hit//7
        array[8]= R.drawable.p041_g5_face_happy_parodia;//face happy//8
        array[9]= R.drawable.p041_mini_icon_parodia;//mini icon face//9
        return array;
    }

    /**
     * Parodia stage 6: both leaf slots are blank. Slots 0 and 1 take the two parodia g6 body
     * drawables exactly as assigned below.
     */
    int[] getParodiaStage6Sprites() {
        int[] array = new int[10];
        // Slot 1 is written before slot 0 here. Each index is written exactly once, so the order
        // of these two lines does not change the array.
        array[1] =R.drawable.p041_g6_head_parodia;/////flower stem///1
        array[0] = R.drawable.p041_g6_stem_parodia;////flower head///0
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p041_g6_face_normal_parodia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p041_g6_face_hit_parodia;//face hit//7
        array[8]= R.drawable.p041_g6_face_happy_parodia;//face happy//8
        array[9]= R.drawable.p041_mini_icon_parodia;//mini icon face//9
        return array;
    }

    /**
     * Mirra stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are mirra
     * drawables.
     */
    int[] getMirraStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p042_g4_stem_mirra;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p042_mini_icon_mirra;//mini icon face//9
        return array;
    }

    /**
     * Mirra stage 5: every part is a mirra g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getMirraStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p042_g5_head_mirra;////flower head///0
        array[1] = R.drawable.p042_g5_stem_mirra;/////flower stem///1
        array[2] = R.drawable.p042_g5_left_leaf_mirra;///////////left leaf//2
        array[3]= R.drawable.p042_g5_right_leaf_mirra;////////right leaf//3
        array[4]= R.drawable.p042_g5_face_normal_mirra;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p042_g5_face_hit_mirra;//face hit//7
        array[8]= R.drawable.p042_g5_face_happy_mirra;//face happy//8
        array[9]= R.drawable.p042_mini_icon_mirra;//mini icon face//9
        return array;
    }

    /**
     * Mirra stage 6: the full mirra g6 set. The mini icon is shared with its other stages.
     */
    int[] getMirraStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p042_g6_head_mirra;////flower head///0
        array[1] = R.drawable.p042_g6_stem_mirra;/////flower stem///1
        array[2] = R.drawable.p042_g6_left_leaf_mirra;///////////left leaf//2
        array[3]= R.drawable.p042_g6_right_leaf_mirra;////////right leaf//3
        array[4]= R.drawable.p042_g6_face_normal_mirra;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p042_g6_face_hit_mirra;//face hit//7
        array[8]= R.drawable.p042_g6_face_happy_mirra;//face happy//8
        array[9]= R.drawable.p042_mini_icon_mirra;//mini icon face//9
        return array;
    }

    /**
     * Cereus stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * cereus drawables.
     */
    int[] getCereusStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p043_g4_stem_cereus;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p043_mini_icon_cereus;//mini icon face//9
        return array;
    }

    /**
     * Cereus stage 5 keeps slot 0 blank, unlike most stage 5 getters. The stem, leaves and faces
     * are cereus g5 drawables.
     */
    int[] getCereusStage5Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p043_g5_stem_cereus;/////flower stem///1
        array[2] = R.drawable.p043_g5_left_leaf_cereus;///////////left leaf//2
        array[3]= R.drawable.p043_g5_right_leaf_cereus;////////right leaf//3
        array[4]= R.drawable.p043_g5_face_normal_cereus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p043_g5_face_hit_cereus;//face hit//7
        array[8]= R.drawable.p043_g5_face_happy_cereus;//face happy//8
        array[9]= R.drawable.p043_mini_icon_cereus;//mini icon face//9
        return array;
    }

    /**
     * Cereus stage 6: slot 0 has a head again, but both leaf slots are blank.
     */
    int[] getCereusStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p043_g6_head_cereus;////flower head///0
        array[1] = R.drawable.p043_g6_stem_cereus;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p043_g6_face_normal_cereus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p043_g6_face_hit_cereus;//face hit//7
        array[8]= R.drawable.p043_g6_face_happy_cereus;//face happy//8
        array[9]= R.drawable.p043_mini_icon_cereus;//mini icon face//9
        return array;
    }

    /**
     * Century stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * century drawables.
     */
    int[] getCenturyStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p044_g4_stem_century;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p044_mini_icon_century;//mini icon face//9
        return array;
    }

    /**
     * Century stage 5: only the stem is blank. The head, leaves and faces are century g5
     * drawables.
     */
    int[] getCenturyStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p044_g5_head_century;////flower head///0
        array[1] = emptyImageId;/////flower stem///1
        array[2] = R.drawable.p044_g5_left_leaf_century;///////////left leaf//2
        array[3]= R.drawable.p044_g5_right_leaf_century;////////right leaf//3
        array[4]= R.drawable.p044_g5_face_normal_century;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p044_g5_face_hit_century;//face hit//7
        array[8]= R.drawable.p044_g5_face_happy_century;//face happy//8
        array[9]= R.drawable.p044_mini_icon_century;//mini icon face//9
        return array;
    }

    /**
     * Century stage 6: the full century g6 set, including the stem that stage 5 leaves blank.
     */
    int[] getCenturyStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p044_g6_head_century;////flower head///0
        array[1] = R.drawable.p044_g6_stem_century;/////flower stem///1
        array[2] = R.drawable.p044_g6_left_leaf_century;///////////left leaf//2
        array[3]= R.drawable.p044_g6_right_leaf_century;////////right leaf//3
        array[4]= R.drawable.p044_g6_face_normal_century;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p044_g6_face_hit_century;//face hit//7
        array[8]= R.drawable.p044_g6_face_happy_century;//face happy//8
        array[9]= R.drawable.p044_mini_icon_century;//mini icon face//9
        return array;
    }

    /**
     * Mini stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are mini
     * drawables.
     */
    int[] getMiniStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p045_g4_stem_mini;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p045_mini_icon_mini;//mini icon face//9
        return array;
    }

    /**
     * Mini stage 5: the stem and both leaves are blank. The head and faces are mini g5 drawables.
     */
    int[] getMiniStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p045_g5_head_mini;////flower head///0
        array[1] = emptyImageId;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p045_g5_face_normal_mini;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p045_g5_face_hit_mini;//face hit//7
        array[8]= R.drawable.p045_g5_face_happy_mini;//face happy//8
        array[9]= R.drawable.p045_mini_icon_mini;//mini icon face//9
        return array;
    }

    /**
     * Mini stage 6: slot 0 is blank. The g6 head drawable sits in slot 1, next to the mini g6
     * leaves in slots 2 and 3.
     */
    int[] getMiniStage6Sprites() {
        int[] array = new int[10];
        // Slot 1 is written before slot 0. Each index is written once, so the order has no effect.
        array[1] = R.drawable.p045_g6_head_mini;/////flower stem///1
        array[0] = emptyImageId;////flower head///0
        array[2] = R.drawable.p045_g6_left_leaf_mini;///////////left leaf//2
        array[3]= R.drawable.p045_g6_right_leaf_mini;////////right leaf//3
        array[4]= R.drawable.p045_g6_face_normal_mini;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p045_g6_face_hit_mini;//face hit//7
        array[8]= R.drawable.p045_g6_face_happy_mini;//face happy//8
        array[9]= R.drawable.p045_mini_icon_mini;//mini icon face//9
        return array;
    }

    /**
     * Macho stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are macho
     * drawables.
     */
    int[] getMachoStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p046_g4_stem_macho;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p046_mini_icon_macho;//mini icon face//9
        return array;
    }

    /**
     * Macho stage 5: the stem and both leaves are blank. The head and faces are macho g5
     * drawables.
     */
    int[] getMachoStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p046_g5_head_macho;////flower head///0
        array[1] = emptyImageId;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p046_g5_face_normal_macho;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p046_g5_face_hit_macho;//face hit//7
        array[8]= R.drawable.p046_g5_face_happy_macho;//face happy//8
        array[9]= R.drawable.p046_mini_icon_macho;//mini icon face//9
        return array;
    }

    /**
     * Macho stage 6: slot 0 and both leaves are blank. The g6 head drawable in slot 1 is the only
     * body drawable.
     */
    int[] getMachoStage6Sprites() {
        int[] array = new int[10];
        // Slot 1 is written before slot 0. Each index is written once, so the order has no effect.
        array[1] = R.drawable.p046_g6_head_macho;/////flower stem///1
        array[0] = emptyImageId;////flower head///0
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p046_g6_face_normal_macho;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p046_g6_face_hit_macho;//face hit//7
        array[8]= R.drawable.p046_g6_face_happy_macho;//face happy//8
        array[9]= R.drawable.p046_mini_icon_macho;//mini icon face//9
        return array;
    }

    /**
     * Gymnocalycium stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon
     * are gymnocalycium drawables.
     */
    int[] getGymnocalyciumStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p047_g4_stem_gymnocalycium;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p047_mini_icon_gymnocalycium;//mini icon face//9
        return array;
    }

    /**
     * Gymnocalycium stage 5: both leaves are blank. The head, stem and faces are gymnocalycium g5
     * drawables.
     */
    int[] getGymnocalyciumStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p047_g5_head_gymnocalycium;////flower head///0
        array[1] = R.drawable.p047_g5_stem_gymnocalycium;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p047_g5_face_normal_gymnocalycium;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p047_g5_face_hit_gymnocalycium;//face hit//7
        array[8]= R.drawable.p047_g5_face_happy_gymnocalycium;//face happy//8
        array[9]= R.drawable.p047_mini_icon_gymnocalycium;//mini icon face//9
        return array;
    }

    /**
     * Gymnocalycium stage 6: both leaves are blank, as at stage 5.
     */
    int[] getGymnocalyciumStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p047_g6_head_gymnocalycium;////flower head///0
        array[1] = R.drawable.p047_g6_stem_gymnocalycium;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p047_g6_face_normal_gymnocalycium;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p047_g6_face_hit_gymnocalycium;//face hit//7
        array[8]= R.drawable.p047_g6_face_happy_gymnocalycium;//face happy//8
        array[9]= R.drawable.p047_mini_icon_gymnocalycium;//mini icon face//9
        return array;
    }

    /**
     * Volcano stage 6: both leaves are blank, as at stages 4 and 5. The head, stem and faces are
     * volcano g6 drawables.
     */
    int[] getVolcanoStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p030_g6_head_volcano;////flower head///0
        array[1] = R.drawable.p030_g6_stem_volcano;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p030_g6_face_normal_volcano;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060070;//lv//6
        array[7]= R.drawable.p030_g6_face_hit_volcano;//face hit//7
        array[8]= R.drawable.p030_g6_face_happy_volcano;//face happy//8
        array[9]= R.drawable.p030_mini_icon_volcano;//mini icon face//9
        return array;
    }

    /**
     * Iris stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are iris
     * drawables.
     */
    int[] getIrisStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p031_g4_stem_iris;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p031_mini_icon_iris;//mini icon face//9
        return array;
    }

    /**
     * Iris stage 5: both leaves are blank. The head, stem and faces are iris g5 drawables.
     */
    int[] getIrisStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p031_g5_head_iris;////flower head///0
        array[1] = R.drawable.p031_g5_stem_iris;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p031_g5_face_normal_iris;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p031_g5_face_hit_iris;//face hit//7
        array[8]= R.drawable.p031_g5_face_happy_iris;//face happy//8
        array[9]= R.drawable.p031_mini_icon_iris;//mini icon face//9
        return array;
    }

    /**
     * Iris stage 6: slot 1 uses the stem_leaf drawable, while slots 2 and 3 still have their own
     * iris g6 leaves.
     */
    int[] getIrisStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p031_g6_head_iris;////flower head///0
        array[1] = R.drawable.p031_g6_stem_leaf_iris;/////flower stem///1
        array[2] = R.drawable.p031_g6_left_leaf_iris;///////////left leaf//2
        array[3]= R.drawable.p031_g6_right_leaf_iris;////////right leaf//3
        array[4]= R.drawable.p031_g6_face_normal_iris;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060005;//lv//6
        array[7]= R.drawable.p031_g6_face_hit_iris;//face hit//7
        array[8]= R.drawable.p031_g6_face_happy_iris;//face happy//8
        array[9]= R.drawable.p031_mini_icon_iris;//mini icon face//9
        return array;
    }

    /**
     * Cyclamen stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * cyclamen drawables.
     */
    int[] getCyclamenStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p032_g4_stem_cyclamen;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p032_mini_icon_cyclamen;//mini icon face//9
        return array;
    }

    /**
     * Cyclamen stage 5: every part is a cyclamen g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getCyclamenStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p032_g5_head_cyclamen;////flower head///0
        array[1] = R.drawable.p032_g5_stem_cyclamen;/////flower stem///1
        array[2] = R.drawable.p032_g5_left_leaf_cyclamen ;///////////left leaf//2
        array[3]= R.drawable.p032_g5_right_leaf_cyclamen;////////right leaf//3
        array[4]= R.drawable.p032_g5_face_normal_cyclamen;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p032_g5_face_hit_cyclamen;//face hit//7
        array[8]= R.drawable.p032_g5_face_happy_cyclamen;//face happy//8
        array[9]= R.drawable.p032_mini_icon_cyclamen;//mini icon face//9
        return array;
    }

    /**
     * Cyclamen stage 6 has a blank slot 0, although stage 5 has a head. The stem, leaves and faces
     * are cyclamen g6 drawables.
     */
    int[] getCyclamenStage6Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p032_g6_stem_cyclamen;/////flower stem///1
        array[2] = R.drawable.p032_g6_left_leaf_cyclamen;///////////left leaf//2
        array[3]= R.drawable.p032_g6_right_leaf_cyclamen;////////right leaf//3
        array[4]= R.drawable.p032_g6_face_normal_cyclamen;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p032_g6_face_hit_cyclamen;//face hit//7
        array[8]= R.drawable.p032_g6_face_happy_cyclamen;//face happy//8
        array[9]= R.drawable.p032_mini_icon_cyclamen;//mini icon face//9
        return array;
    }

    /**
     * Brunfelsia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * brunfelsia drawables.
     */
    int[] getBrunfelsiaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p033_g4_stem_brunfelsia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p033_mini_icon_brunfelsia;//mini icon face//9
        return array;
    }

    /**
     * Brunfelsia stage 5: every part is a brunfelsia g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getBrunfelsiaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p033_g5_head_brunfelsia;////flower head///0
        array[1] = R.drawable.p033_g5_stem_brunfelsia;/////flower stem///1
        array[2] = R.drawable.p033_g5_left_leaf_brunfelsia;///////////left leaf//2
        array[3]= R.drawable.p033_g5_right_leaf_brunfelsia;////////right leaf//3
        array[4]= R.drawable.p033_g5_face_normal_brunfelsia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p033_g5_face_hit_brunfelsia;//face hit//7
        array[8]= R.drawable.p033_g5_face_happy_brunfelsia;//face happy//8
        array[9]= R.drawable.p033_mini_icon_brunfelsia;//mini icon face//9
        return array;
    }

    /**
     * Brunfelsia stage 6: the full brunfelsia g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getBrunfelsiaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p033_g6_head_brunfelsia ;////flower head///0
        array[1] = R.drawable.p033_g6_stem_brunfelsia;/////flower stem///1
        array[2] = R.drawable.p033_g6_left_leaf_brunfelsia;///////////left leaf//2
        array[3]= R.drawable.p033_g6_right_leaf_brunfelsia;////////right leaf//3
        array[4]= R.drawable.p033_g6_face_normal_brunfelsia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p033_g6_face_hit_brunfelsia;//face hit//7
        array[8]= R.drawable.p033_g6_face_happy_brunfelsia;//face happy//8
        array[9]= R.drawable.p033_mini_icon_brunfelsia;//mini icon face//9
        return array;
    }

    /**
     * Camellia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * camellia drawables.
     */
    int[] getCamelliaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p034_g4_stem_camellia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p034_mini_icon_camellia;//mini icon face//9
        return array;
    }

    /**
     * Camellia stage 5: every part is a camellia g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getCamelliaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p034_g5_head_camellia;////flower head///0
        array[1] = R.drawable.p034_g5_stem_camellia;/////flower stem///1
        array[2] = R.drawable.p034_g5_left_leaf_camellia;///////////left leaf//2
        array[3]= R.drawable.p034_g5_right_leaf_camellia;////////right leaf//3
        array[4]= R.drawable.p034_g5_face_normal_camellia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p034_g5_face_hit_camellia;//face hit//7
        array[8]= R.drawable.p034_g5_face_happy_camellia;//face happy//8
        array[9]= R.drawable.p034_mini_icon_camellia;//mini icon face//9
        return array;
    }

    /**
     * Camellia stage 6: the full camellia g6 set. The mini icon is shared with its other stages.
     */
    int[] getCamelliaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p034_g6_head_camellia;////flower head///0
        array[1] = R.drawable.p034_g6_stem_camellia;/////flower stem///1
        array[2] = R.drawable.p034_g6_left_leaf_camellia;///////////left leaf//2
        array[3]= R.drawable.p034_g6_right_leaf_camellia;////////right leaf//3
        array[4]= R.drawable.p034_g6_face_normal_camellia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p034_g6_face_hit_camellia;//face hit//7
        array[8]= R.drawable.p034_g6_face_happy_camellia;//face happy//8
        array[9]= R.drawable.p034_mini_icon_camellia;//mini icon face//9
        return array;
    }

    /**
     * Dicentra stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * dicentra drawables.
     */
    int[] getDicentraStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p035_g4_stem_dicentra;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p035_mini_icon_dicentra;//mini icon face//9
        return array;
    }

    /**
     * Dicentra stage 5: both leaves are blank. The head, stem and faces are dicentra g5 drawables.
     */
    int[] getDicentraStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p035_g5_head_dicentra;////flower head///0
        array[1] = R.drawable.p035_g5_stem_dicentra;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p035_g5_face_normal_dicentra;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p035_g5_face_hit_dicentra;//face hit//7
        array[8]= R.drawable.p035_g5_face_happy_dicentra;//face happy//8
        array[9]= R.drawable.p035_mini_icon_dicentra;//mini icon face//9
        return array;
    }

    /**
     * Dicentra stage 6: the full dicentra g6 set, including the leaves that stage 5 leaves blank.
     */
    int[] getDicentraStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p035_g6_head_dicentra;////flower head///0
        array[1] = R.drawable.p035_g6_stem_dicentra;/////flower stem///1
        array[2] = R.drawable.p035_g6_left_leaf_dicentra;///////////left leaf//2
        array[3]= R.drawable.p035_g6_right_leaf_dicentra;////////right leaf//3
        array[4]= R.drawable.p035_g6_face_normal_dicentra;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060005;//lv//6
        array[7]= R.drawable.p035_g6_face_hit_dicentra;//face hit//7
        array[8]= R.drawable.p035_g6_face_happy_dicentra;//face happy//8
        array[9]= R.drawable.p035_mini_icon_dicentra;//mini icon face//9
        return array;
    }

    /**
     * Clematis stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * clematis drawables.
     */
    int[] getClematisStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p036_g4_stem_clematis;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p036_mini_icon_clematis;//mini icon face//9
        return array;
    }

    /**
     * Clematis stage 5: every part is a clematis g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getClematisStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p036_g5_head_clematis;////flower head///0
        array[1] = R.drawable.p036_g5_stem_clematis;/////flower stem///1
        array[2] = R.drawable.p036_g5_left_leaf_clematis;///////////left leaf//2
        array[3]= R.drawable.p036_g5_right_leaf_clematis;////////right leaf//3
        array[4]= R.drawable.p036_g5_face_normal_clematis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p036_g5_face_hit_clematis;//face hit//7
        array[8]= R.drawable.p036_g5_face_happy_clematis;//face happy//8
        array[9]= R.drawable.p036_mini_icon_clematis;//mini icon face//9
        return array;
    }

    /**
     * Clematis stage 6: the full clematis g6 set. The mini icon is shared with its other stages.
     */
    int[] getClematisStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p036_g6_head_clematis;////flower head///0
        array[1] = R.drawable.p036_g6_stem_clematis;/////flower stem///1
        array[2] = R.drawable.p036_g6_left_leaf_clematis;///////////left leaf//2
        array[3]= R.drawable.p036_g6_right_leaf_clematis;////////right leaf//3
        array[4]= R.drawable.p036_g6_face_normal_clematis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p036_g6_face_hit_clematis;//face hit//7
        array[8]= R.drawable.p036_g6_face_happy_clematis;//face happy//8
        array[9]= R.drawable.p036_mini_icon_clematis;//mini icon face//9
        return array;
    }

    /**
     * Epiphyllum stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * epiphyllum drawables.
     */
    int[] getEpiphyllumStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p037_g4_stem_epiphyllum;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p037_mini_icon_epiphyllum;//mini icon face//9
        return array;
    }

    /**
     * Epiphyllum stage 5: every part is an epiphyllum g5 drawable, leaves included.
     */
    int[] getEpiphyllumStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p037_g5_head_epiphyllum;////flower head///0
        array[1] = R.drawable.p037_g5_stem_epiphyllum;/////flower stem///1
        array[2] = R.drawable.p037_g5_left_leaf_epiphyllum;///////////left leaf//2
        array[3]= R.drawable.p037_g5_right_leaf_epiphyllum;////////right leaf//3
        array[4]= R.drawable.p037_g5_face_normal_epiphyllum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p037_g5_face_hit_epiphyllum;//face hit//7
        array[8]= R.drawable.p037_g5_face_happy_epiphyllum;//face happy//8
        array[9]= R.drawable.p037_mini_icon_epiphyllum;//mini icon face//9
        return array;
    }

    /**
     * Epiphyllum stage 6: both leaves are blank, although stage 5 has them.
     */
    int[] getEpiphyllumStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p037_g6_head_epiphyllum;////flower head///0
        array[1] = R.drawable.p037_g6_stem_epiphyllum;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p037_g6_face_normal_epiphyllum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060070;//lv//6
        array[7]= R.drawable.p037_g6_face_hit_epiphyllum;//face hit//7
        array[8]= R.drawable.p037_g6_face_happy_epiphyllum;//face happy//8
        array[9]= R.drawable.p037_mini_icon_epiphyllum;//mini icon face//9
        return array;
    }

    /**
     * Phyllocactus stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon
     * are phyllocactus drawables.
     */
    int[] getPhyllocactusStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p038_g4_stem_phyllocactus;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p038_mini_icon_phyllocactus;//mini icon face//9
        return array;
    }

    /**
     * Phyllocactus stage 5: both leaves are blank. The head, stem and faces are phyllocactus g5
     * drawables.
     */
    int[] getPhyllocactusStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p038_g5_head_phyllocactus;////flower head///0
        array[1] = R.drawable.p038_g5_stem_phyllocactus;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p038_g5_face_normal_phyllocactus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p038_g5_face_hit_phyllocactus;//face hit//7
        array[8]= R.drawable.p038_g5_face_happy_phyllocactus;//face happy//8
        array[9]= R.drawable.p038_mini_icon_phyllocactus;//mini icon face//9
        return array;
    }

    /**
     * Phyllocactus stage 6: both leaves are blank, as at stage 5.
     */
    int[] getPhyllocactusStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p038_g6_head_phyllocactus;////flower head///0
        array[1] = R.drawable.p038_g6_stem_phyllocactus;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p038_g6_face_normal_phyllocactus;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p038_g6_face_hit_phyllocactus;//face hit//7
        array[8]= R.drawable.p038_g6_face_happy_phyllocactus;//face happy//8
        array[9]= R.drawable.p038_mini_icon_phyllocactus;//mini icon face//9
        return array;
    }

    /**
     * Optunia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * optunia drawables.
     */
    int[] getOptuniaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p039_g4_stem_optunia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p039_mini_icon_optunia;//mini icon face//9
        return array;
    }

    /**
     * Seed type 3: identical to the other seed types except for the mini icon.
     */
    int[] getSeedType3Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.seed_type_a_stem;/////flower stem///1
        array[2] =emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.seed_type_a_normal;//layout//5
        array[6]=40010010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.seed_type_3_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Fuchsia stage 6: the full fuchsia g6 set. The mini icon is shared with its stage 4 and 5
     * getters further down.
     */
    int[] getFuchsiaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p056_g6_head_fuchsia;////flower head///0
        array[1] = R.drawable.p056_g6_stem_fuchsia;/////flower stem///1
        array[2] = R.drawable.p056_g6_left_leaf_fuchsia;///////////left leaf//2
        array[3]= R.drawable.p056_g6_right_leaf_fuchsia;////////right leaf//3
        array[4]= R.drawable.p056_g6_face_normal_fuchsia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p056_g6_face_hit_fuchsia;//face hit//7
        array[8]= R.drawable.p056_g6_face_happy_fuchsia;//face happy//8
        array[9]= R.drawable.p056_mini_icon_fuchsia;//mini icon face//9
        return array;
    }

    /**
     * Borage stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * borage drawables.
     */
    int[] getBorageStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p057_g4_stem_borage;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p057_mini_icon_borage;//mini icon face//9
        return array;
    }

    /**
     * Borage stage 5: every part is a borage g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getBorageStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p057_g5_head_borage;////flower head///0
        array[1] = R.drawable.p057_g5_stem_borage;/////flower stem///1
        array[2] = R.drawable.p057_g5_left_leaf_borage;///////////left leaf//2
        array[3]= R.drawable.p057_g5_right_leaf_borage;////////right leaf//3
        array[4]= R.drawable.p057_g5_face_normal_borage;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p057_g5_face_hit_borage;//face hit//7
        array[8]= R.drawable.p057_g5_face_happy_borage;//face happy//8
        array[9]= R.drawable.p057_mini_icon_borage;//mini icon face//9
        return array;
    }

    /**
     * Borage stage 6: the full borage g6 set. The mini icon is shared with its other stages.
     */
    int[] getBorageStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p057_g6_head_borage ;////flower head///0
        array[1] = R.drawable.p057_g6_stem_borage;/////flower stem///1
        array[2] = R.drawable.p057_g6_left_leaf_borage;///////////left leaf//2
        array[3]= R.drawable.p057_g6_right_leaf_borage;////////right leaf//3
        array[4]= R.drawable.p057_g6_face_normal_borage;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p057_g6_face_hit_borage;//face hit//7
        array[8]= R.drawable.p057_g6_face_happy_borage;//face happy//8
        array[9]= R.drawable.p057_mini_icon_borage;//mini icon face//9
        return array;
    }

    /**
     * Lavender stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * lavender drawables.
     */
    int[] getLavenderStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p058_g4_stem_lavender;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p058_mini_icon_lavender;//mini icon face//9
        return array;
    }

    /**
     * Lavender stage 5: every part is a lavender g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getLavenderStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p058_g5_head_lavender;////flower head///0
        array[1] = R.drawable.p058_g5_stem_lavender;/////flower stem///1
        array[2] = R.drawable.p058_g5_left_leaf_lavender;///////////left leaf//2
        array[3]= R.drawable.p058_g5_right_leaf_lavender;////////right leaf//3
        array[4]= R.drawable.p058_g5_face_normal_lavender;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p058_g5_face_hit_lavender;//face hit//7
        array[8]= R.drawable.p058_g5_face_happy_lavender;//face happy//8
        array[9]= R.drawable.p058_mini_icon_lavender;//mini icon face//9
        return array;
    }

    /**
     * Lavender stage 6: the full lavender g6 set. The mini icon is shared with its other stages.
     */
    int[] getLavenderStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p058_g6_head_lavender ;////flower head///0
        array[1] = R.drawable.p058_g6_stem_lavender;/////flower stem///1
        array[2] = R.drawable.p058_g6_left_leaf_lavender;///////////left leaf//2
        array[3]= R.drawable.p058_g6_right_leaf_lavender;////////right leaf//3
        array[4]= R.drawable.p058_g6_face_normal_lavender;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p058_g6_face_hit_lavender;//face hit//7
        array[8]= R.drawable.p058_g6_face_happy_lavender;//face happy//8
        array[9]= R.drawable.p058_mini_icon_lavender;//mini icon face//9
        return array;
    }

    /**
     * Lobelia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * lobelia drawables.
     */
    int[] getLobeliaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p059_g4_stem_lobelia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p059_mini_icon_lobelia;//mini icon face//9
        return array;
    }

    /**
     * Lobelia stage 5: every part is a lobelia g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getLobeliaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p059_g5_head_lobelia;////flower head///0
        array[1] = R.drawable.p059_g5_stem_lobelia;/////flower stem///1
        array[2] = R.drawable.p059_g5_left_leaf_lobelia;///////////left leaf//2
        array[3]= R.drawable.p059_g5_right_leaf_lobelia;////////right leaf//3
        array[4]= R.drawable.p059_g5_face_normal_lobelia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p059_g5_face_hit_lobelia;//face hit//7
        array[8]= R.drawable.p059_g5_face_happy_lobelia;//face happy//8
        array[9]= R.drawable.p059_mini_icon_lobelia;//mini icon face//9
        return array;
    }

    /**
     * Lobelia stage 6: the full lobelia g6 set. The mini icon is shared with its other stages.
     */
    int[] getLobeliaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p059_g6_head_lobelia ;////flower head///0
        array[1] = R.drawable.p059_g6_stem_lobelia;/////flower stem///1
        array[2] = R.drawable.p059_g6_left_leaf_lobelia;///////////left leaf//2
        array[3]= R.drawable.p059_g6_right_leaf_lobelia;////////right leaf//3
        array[4]= R.drawable.p059_g6_face_normal_lobelia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p059_g6_face_hit_lobelia;//face hit//7
        array[8]= R.drawable.p059_g6_face_happy_lobelia;//face happy//8
        array[9]= R.drawable.p059_mini_icon_lobelia;//mini icon face//9
        return array;
    }

    /**
     * Balsam stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * balsam drawables.
     */
    int[] getBalsamStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p060_g4_stem_balsam;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p060_mini_icon_balsam;//mini icon face//9
        return array;
    }

    /**
     * Balsam stage 5: every part is a balsam g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getBalsamStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p060_g5_head_balsam;////flower head///0
        array[1] = R.drawable.p060_g5_stem_balsam;/////flower stem///1
        array[2] = R.drawable.p060_g5_left_leaf_balsam;///////////left leaf//2
        array[3]= R.drawable.p060_g5_right_leaf_balsam;////////right leaf//3
        array[4]= R.drawable.p060_g5_face_normal_balsam;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p060_g5_face_hit_balsam;//face hit//7
        array[8]= R.drawable.p060_g5_face_happy_balsam;//face happy//8
        array[9]= R.drawable.p060_mini_icon_balsam;//mini icon face//9
        return array;
    }

    /**
     * Balsam stage 6: the full balsam g6 set. The mini icon is shared with its other stages.
     */
    int[] getBalsamStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p060_g6_head_balsam;////flower head///0
        array[1] = R.drawable.p060_g6_stem_balsam;/////flower stem///1
        array[2] = R.drawable.p060_g6_left_leaf_balsam;///////////left leaf//2
        array[3]= R.drawable.p060_g6_right_leaf_balsam;////////right leaf//3
        array[4]= R.drawable.p060_g6_face_normal_balsam;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p060_g6_face_hit_balsam;//face hit//7
        array[8]= R.drawable.p060_g6_face_happy_balsam;//face happy//8
        array[9]= R.drawable.p060_mini_icon_balsam;//mini icon face//9
        return array;
    }

    /**
     * Pharaoh stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * pharaoh drawables.
     */
    int[] getPharaohStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p048_g4_stem_pharaoh;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p048_mini_icon_pharaoh;//mini icon face//9
        return array;
    }

    /**
     * Pharaoh stage 5: both leaves are blank. The head, stem and faces are pharaoh g5 drawables.
     */
    int[] getPharaohStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p048_g5_head_pharaoh;////flower head///0
        array[1] = R.drawable.p048_g5_stem_pharaoh;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p048_g5_face_normal_pharaoh;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p048_g5_face_hit_pharaoh;//face hit//7
        array[8]= R.drawable.p048_g5_face_happy_pharaoh;//face happy//8
        array[9]= R.drawable.p048_mini_icon_pharaoh;//mini icon face//9
        return array;
    }

    /**
     * Pharaoh stage 6: both leaves are blank, as at stage 5.
     */
    int[] getPharaohStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p048_g6_head_pharaoh;////flower head///0
        array[1] = R.drawable.p048_g6_stem_pharaoh;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p048_g6_face_normal_pharaoh;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p048_g6_face_hit_pharaoh;//face hit//7
        array[8]= R.drawable.p048_g6_face_happy_pharaoh;//face happy//8
        array[9]= R.drawable.p048_mini_icon_pharaoh;//mini icon face//9
        return array;
    }

    /**
     * Dionaea stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * dionaea drawables.
     */
    int[] getDionaeaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p049_g4_stem_dionaea;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p049_mini_icon_dionaea;//mini icon face//9
        return array;
    }

    /**
     * Dionaea stage 5: both leaves are blank. The head, stem and faces are dionaea g5 drawables.
     */
    int[] getDionaeaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p049_g5_head_dionaea;////flower head///0
        array[1] = R.drawable.p049_g5_stem_dionaea;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p049_g5_face_normal_dionaea;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p049_g5_face_hit_dionaea;//face hit//7
        array[8]= R.drawable.p049_g5_face_happy_dionaea;//face happy//8
        array[9]= R.drawable.p049_mini_icon_dionaea;//mini icon face//9
        return array;
    }

    /**
     * Dionaea stage 6: both leaves are blank, as at stage 5.
     */
    int[] getDionaeaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p049_g6_head_dionaea;////flower head///0
        array[1] = R.drawable.p049_g6_stem_dionaea;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p049_g6_face_normal_dionaea;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p049_g6_face_hit_dionaea;//face hit//7
        array[8]= R.drawable.p049_g6_face_happy_dionaea;//face happy//8
        array[9]= R.drawable.p049_mini_icon_dionaea;//mini icon face//9
        return array;
    }

    /**
     * Bougain stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * bougain drawables.
     */
    int[] getBougainStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p050_g4_stem_bougain;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p050_mini_icon_bougain;//mini icon face//9
        return array;
    }

    /**
     * Bougain stage 5: every part is a bougain g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getBougainStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p050_g5_head_bougain;////flower head///0
        array[1] = R.drawable.p050_g5_stem_bougain;/////flower stem///1
        array[2] = R.drawable.p050_g5_left_leaf_bougain;///////////left leaf//2
        array[3]= R.drawable.p050_g5_right_leaf_bougain;////////right leaf//3
        array[4]= R.drawable.p050_g5_face_normal_bougain;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p050_g5_face_hit_bougain;//face hit//7
        array[8]= R.drawable.p050_g5_face_happy_bougain;//face happy//8
        array[9]= R.drawable.p050_mini_icon_bougain;//mini icon face//9
        return array;
    }

    /**
     * Bougain stage 6: the full bougain g6 set. The mini icon is shared with its other stages.
     */
    int[] getBougainStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p050_g6_head_bougain;////flower head///0
        array[1] = R.drawable.p050_g6_stem_bougain;/////flower stem///1
        array[2] = R.drawable.p050_g6_left_leaf_bougain;///////////left leaf//2
        array[3]= R.drawable.p050_g6_right_leaf_bougain;////////right leaf//3
        array[4]= R.drawable.p050_g6_face_normal_bougain;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p050_g6_face_hit_bougain;//face hit//7
        array[8]= R.drawable.p050_g6_face_happy_bougain;//face happy//8
        array[9]= R.drawable.p050_mini_icon_bougain;//mini icon face//9
        return array;
    }

    /**
     * Ornithogalum stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon
     * are ornithogalum drawables.
     */
    int[] getOrnithogalumStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p051_g4_stem_ornithogalum;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p051_mini_icon_ornithogalum;//mini icon face//9
        return array;
    }

    /**
     * Ornithogalum stage 5: every part is an ornithogalum g5 drawable. The mini icon is shared
     * with its other stages.
     */
    int[] getOrnithogalumStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p051_g5_head_ornithogalum;////flower head///0
        array[1] = R.drawable.p051_g5_stem_ornithogalum;/////flower stem///1
        array[2] = R.drawable.p051_g5_left_leaf_ornithogalum;///////////left leaf//2
        array[3]= R.drawable.p051_g5_right_leaf_ornithogalum;////////right leaf//3
        array[4]= R.drawable.p051_g5_face_normal_ornithogalum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p051_g5_face_hit_ornithogalum;//face hit//7
        array[8]= R.drawable.p051_g5_face_happy_ornithogalum;//face happy//8
        array[9]= R.drawable.p051_mini_icon_ornithogalum;//mini icon face//9
        return array;
    }

    /**
     * Ornithogalum stage 6: the full ornithogalum g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getOrnithogalumStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p051_g6_head_ornithogalum;////flower head///0
        array[1] = R.drawable.p051_g6_stem_ornithogalum;/////flower stem///1
        array[2] = R.drawable.p051_g6_left_leaf_ornithogalum;///////////left leaf//2
        array[3]= R.drawable.p051_g6_right_leaf_ornithogalum;////////right leaf//3
        array[4]= R.drawable.p051_g6_face_normal_ornithogalum;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p051_g6_face_hit_ornithogalum;//face hit//7
        array[8]= R.drawable.p051_g6_face_happy_ornithogalum;//face happy//8
        array[9]= R.drawable.p051_mini_icon_ornithogalum;//mini icon face//9
        return array;
    }

    /**
     * Saintpaulia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * saintpaulia drawables.
     */
    int[] getSaintpauliaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p052_g4_stem_saintpaulia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p052_mini_icon_saintpaulia;//mini icon face//9
        return array;
    }

    /**
     * Saintpaulia stage 5: every part is a saintpaulia g5 drawable. The mini icon is shared with
     * its other stages.
     */
    int[] getSaintpauliaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p052_g5_head_saintpaulia;////flower head///0
        array[1] = R.drawable.p052_g5_stem_saintpaulia;/////flower stem///1
        array[2] = R.drawable.p052_g5_left_leaf_saintpaulia;///////////left leaf//2
        array[3]= R.drawable.p052_g5_right_leaf_saintpaulia;////////right leaf//3
        array[4]= R.drawable.p052_g5_face_normal_saintpaulia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p052_g5_face_hit_saintpaulia;//face hit//7
        array[8]= R.drawable.p052_g5_face_happy_saintpaulia;//face happy//8
        array[9]= R.drawable.p052_mini_icon_saintpaulia;//mini icon face//9
        return array;
    }

    /**
     * Saintpaulia stage 6: the full saintpaulia g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getSaintpauliaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p052_g6_head_saintpaulia;////flower head///0
        array[1] = R.drawable.p052_g6_stem_saintpaulia;/////flower stem///1
        array[2] = R.drawable.p052_g6_left_leaf_saintpaulia;///////////left leaf//2
        array[3]= R.drawable.p052_g6_right_leaf_saintpaulia;////////right leaf//3
        array[4]= R.drawable.p052_g6_face_normal_saintpaulia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p052_g6_face_hit_saintpaulia;//face hit//7
        array[8]= R.drawable.p052_g6_face_happy_saintpaulia;//face happy//8
        array[9]= R.drawable.p052_mini_icon_saintpaulia;//mini icon face//9
        return array;
    }

    /**
     * Korean stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * korean drawables.
     */
    int[] getKoreanStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p053_g4_stem_korean;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p053_mini_icon_korean;//mini icon face//9
        return array;
    }

    /**
     * Korean stage 5: every part is a korean g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getKoreanStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p053_g5_head_korean;////flower head///0
        array[1] = R.drawable.p053_g5_stem_korean;/////flower stem///1
        array[2] = R.drawable.p053_g5_left_leaf_korean;///////////left leaf//2
        array[3]= R.drawable.p053_g5_right_leaf_korean;////////right leaf//3
        array[4]= R.drawable.p053_g5_face_normal_korean;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p053_g5_face_hit_korean;//face hit//7
        array[8]= R.drawable.p053_g5_face_happy_korean;//face happy//8
        array[9]= R.drawable.p053_mini_icon_korean;//mini icon face//9
        return array;
    }

    /**
     * Korean stage 6: the full korean g6 set. The mini icon is shared with its other stages.
     */
    int[] getKoreanStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p053_g6_head_korean;////flower head///0
        array[1] = R.drawable.p053_g6_stem_korean;/////flower stem///1
        array[2] = R.drawable.p053_g6_left_leaf_korean;///////////left leaf//2
        array[3]= R.drawable.p053_g6_right_leaf_korean;////////right leaf//3
        array[4]= R.drawable.p053_g6_face_normal_korean;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p053_g6_face_hit_korean;//face hit//7
        array[8]= R.drawable.p053_g6_face_happy_korean;//face happy//8
        array[9]= R.drawable.p053_mini_icon_korean;//mini icon face//9
        return array;
    }

    /**
     * Ice stage 4: the head and both leaves are blank. The faces are the shared p001_g4 set.
     */
    int[] getIceStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p054_g4_stem_ice;/////flower stem///1
        array[2] = emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p054_mini_icon_ice;//mini icon face//9
        return array;
    }

    /**
     * Ice stage 5: every part is an ice g5 drawable, including the leaves that stage 4 leaves
     * blank.
     */
    int[] getIceStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p054_g5_head_ice;////flower head///0
        array[1] = R.drawable.p054_g5_stem_ice;/////flower stem///1
        array[2] = R.drawable.p054_g5_left_leaf_ice;///////////left leaf//2
        array[3]= R.drawable.p054_g5_right_leaf_ice;////////right leaf//3
        array[4]= R.drawable.p054_g5_face_normal_ice;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p054_g5_face_hit_ice;//face hit//7
        array[8]= R.drawable.p054_g5_face_happy_ice;//face happy//8
        array[9]= R.drawable.p054_mini_icon_ice;//mini icon face//9
        return array;
    }

    /**
     * Ice stage 6: the full ice g6 set. The mini icon is shared with its other stages.
     */
    int[] getIceStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p054_g6_head_ice;////flower head///0
        array[1] = R.drawable.p054_g6_stem_ice;/////flower stem///1
        array[2] = R.drawable.p054_g6_left_leaf_ice;///////////left leaf//2
        array[3]= R.drawable.p054_g6_right_leaf_ice;////////right leaf//3
        array[4]= R.drawable.p054_g6_face_normal_ice;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060040;//lv//6
        array[7]= R.drawable.p054_g6_face_hit_ice;//face hit//7
        array[8]= R.drawable.p054_g6_face_happy_ice;//face happy//8
        array[9]= R.drawable.p054_mini_icon_ice;//mini icon face//9
        return array;
    }

    /**
     * Thunbergia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * thunbergia drawables.
     */
    int[] getThunbergiaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p055_g4_stem_thunbergia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p055_mini_icon_thunbergia;//mini icon face//9
        return array;
    }

    /**
     * Thunbergia stage 5: every part is a thunbergia g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getThunbergiaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p055_g5_head_thunbergia;////flower head///0
        array[1] = R.drawable.p055_g5_stem_thunbergia;/////flower stem///1
        array[2] = R.drawable.p055_g5_left_leaf_thunbergia;///////////left leaf//2
        array[3]= R.drawable.p055_g5_right_leaf_thunbergia;////////right leaf//3
        array[4]= R.drawable.p055_g5_face_normal_thunbergia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p055_g5_face_hit_thunbergia;//face hit//7
        array[8]= R.drawable.p055_g5_face_happy_thunbergia;//face happy//8
        array[9]= R.drawable.p055_mini_icon_thunbergia;//mini icon face//9
        return array;
    }

    /**
     * Thunbergia stage 6: the full thunbergia g6 set. The mini icon is shared with its other
     * stages.
     */
    int[] getThunbergiaStage6Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p055_g6_head_thunbergia;////flower head///0
        array[1] = R.drawable.p055_g6_stem_thunbergia;/////flower stem///1
        array[2] = R.drawable.p055_g6_left_leaf_thunbergia;///////////left leaf//2
        array[3]= R.drawable.p055_g6_right_leaf_thunbergia;////////right leaf//3
        array[4]= R.drawable.p055_g6_face_normal_thunbergia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p055_g6_face_hit_thunbergia;//face hit//7
        array[8]= R.drawable.p055_g6_face_happy_thunbergia;//face happy//8
        array[9]= R.drawable.p055_mini_icon_thunbergia;//mini icon face//9
        return array;
    }

    /**
     * Fuchsia stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * fuchsia drawables.
     */
    int[] getFuchsiaStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p056_g4_stem_fuchsia;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p056_mini_icon_fuchsia;//mini icon face//9
        return array;
    }

    /**
     * Fuchsia stage 5: every part is a fuchsia g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getFuchsiaStage5Sprites() {
        int[] array = new int[10];
        array[0] =R.drawable.p056_g5_head_fuchsia;////flower head///0
        array[1] = R.drawable.p056_g5_stem_fuchsia;/////flower stem///1
        array[2] = R.drawable.p056_g5_left_leaf_fuchsia;///////////left leaf//2
        array[3]= R.drawable.p056_g5_right_leaf_fuchsia;////////right leaf//3
        array[4]= R.drawable.p056_g5_face_normal_fuchsia;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050010;//lv//6
        array[7]= R.drawable.p056_g5_face_hit_fuchsia;//face hit//7
        array[8]= R.drawable.p056_g5_face_happy_fuchsia;//face happy//8
        array[9]= R.drawable.p056_mini_icon_fuchsia;//mini icon face//9
        return array;
    }

    /**
     * Seed type 4: identical to the other seed types except for the mini icon.
     */
    int[] getSeedType4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.seed_type_a_stem;/////flower stem///1
        array[2] =emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.seed_type_a_normal;//layout//5
        array[6]=40010010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.seed_type_4_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Seed type 5: identical to the other seed types except for the mini icon.
     */
    int[] getSeedType5Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.seed_type_a_stem;/////flower stem///1
        array[2] =emptyImageId;///////////left leaf//2
        array[3]= emptyImageId;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.seed_type_a_normal;//layout//5
        array[6]=40010010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.seed_type_5_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Bud type 1: the head and all three faces are blank, and slot 5 carries bud_type_a_normal.
     * All five bud types share the a1 stem, this layout and the slot 6 value. The leaves and mini
     * icon change per type.
     */
    int[] getBudType1Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.bud_type_a1_stem;/////flower stem///1
        array[2] =R.drawable.bud_type_a1_left_leaf;///////////left leaf//2
        array[3]= R.drawable.bud_type_a1_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.bud_type_a_normal;//layout//5
        array[6]=40020010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.bud_type_a1_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Bud type 2: the shared a1 stem with the a2 leaves and a2 mini icon.
     */
    int[] getBudType2Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.bud_type_a1_stem;/////flower stem///1
        array[2] =R.drawable.bud_type_a2_left_leaf;///////////left leaf//2
        array[3]= R.drawable.bud_type_a2_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.bud_type_a_normal;//layout//5
        array[6]=40020010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.bud_type_a2_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Bud type 3: the shared a1 stem with the a3 leaves and a3 mini icon.
     */
    int[] getBudType3Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.bud_type_a1_stem;/////flower stem///1
        array[2] =R.drawable.bud_type_a3_left_leaf;///////////left leaf//2
        array[3]= R.drawable.bud_type_a3_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.bud_type_a_normal;//layout//5
        array[6]=40020010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.bud_type_a3_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Bud type 4: the shared a1 stem with the a4 leaves and a4 mini icon.
     */
    int[] getBudType4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.bud_type_a1_stem;/////flower stem///1
        array[2] =R.drawable.bud_type_a4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.bud_type_a4_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.bud_type_a_normal;//layout//5
        array[6]=40020010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.bud_type_a4_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Bud type 5: the shared a1 stem with the a5 leaves and a5 mini icon.
     */
    int[] getBudType5Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.bud_type_a1_stem;/////flower stem///1
        array[2] =R.drawable.bud_type_a5_left_leaf;///////////left leaf//2
        array[3]= R.drawable.bud_type_a5_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.bud_type_a_normal;//layout//5
        array[6]=40020010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.bud_type_a5_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Big bud type 1: the head and all three faces are blank, and slot 5 carries
     * budbig_type_a_normal. All five big bud types share the a1 leaves, this layout and the slot 6
     * value. The stem and mini icon change per type, the reverse of the bud getters.
     */
    int[] getBigBudType1Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.budbig_type_a1_stem;/////flower stem///1
        array[2] =R.drawable.budbig_type_a1_left_leaf;///////////left leaf//2
        array[3]= R.drawable.budbig_type_a1_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.budbig_type_a_normal;//layout//5
        array[6]=40030010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.budbig_type_a1_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Big bud type 2: the a2 stem and a2 mini icon with the shared a1 leaves.
     */
    int[] getBigBudType2Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.budbig_type_a2_stem;/////flower stem///1
        array[2] =R.drawable.budbig_type_a1_left_leaf;///////////left leaf//2
        array[3]= R.drawable.budbig_type_a1_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.budbig_type_a_normal;//layout//5
        array[6]=40030010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.budbig_type_a2_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Big bud type 3: the a3 stem and a3 mini icon with the shared a1 leaves.
     */
    int[] getBigBudType3Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.budbig_type_a3_stem;/////flower stem///1
        array[2] =R.drawable.budbig_type_a1_left_leaf;///////////left leaf//2
        array[3]= R.drawable.budbig_type_a1_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.budbig_type_a_normal;//layout//5
        array[6]=40030010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.budbig_type_a3_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Big bud type 4: the a4 stem and a4 mini icon with the shared a1 leaves.
     */
    int[] getBigBudType4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.budbig_type_a4_stem;/////flower stem///1
        array[2] =R.drawable.budbig_type_a1_left_leaf;///////////left leaf//2
        array[3]= R.drawable.budbig_type_a1_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.budbig_type_a_normal;//layout//5
        array[6]=40030010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.budbig_type_a4_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Big bud type 5: the a5 stem and a5 mini icon with the shared a1 leaves.
     */
    int[] getBigBudType5Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.budbig_type_a5_stem;/////flower stem///1
        array[2] =R.drawable.budbig_type_a1_left_leaf;///////////left leaf//2
        array[3]= R.drawable.budbig_type_a1_right_leaf;////////right leaf//3
        array[4]= emptyImageId;/////face normal//4
        array[5]=R.layout.budbig_type_a_normal;//layout//5
        array[6]=40030010;//lv//6
        array[7]= emptyImageId;//face hit//7
        array[8]= emptyImageId;//face happy//8
        array[9]= R.drawable.budbig_type_a5_mini_icon;//mini icon face//9
        return array;
    }

    /**
     * Tulipared stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon also
     * carry the p001 prefix but are tulipared drawables, not part of the shared set.
     */
    int[] getTuliparedStage4Sprites() {
        int[] array = new int[10];
        array[0] = emptyImageId;////flower head///0
        array[1] = R.drawable.p001_g4_stem_tulipared;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p001_mini_icon_tulipared;//mini icon face//9
        return array;
    }

    /**
     * Tulipared stage 5: every part is a tulipared g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getTuliparedStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p001_g5_head_tulipared;////flower head///0
        array[1] = R.drawable.p001_g5_stem_tulipared;/////flower stem///1
        array[2] = R.drawable.p001_g5_left_leaf_tulipared;///////////left leaf//2
        array[3]= R.drawable.p001_g5_right_leaf_tulipared;////////right leaf//3
        array[4]= R.drawable.p001_g5_face_normal_tulipared;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p001_g5_face_hit_tulipared;//face hit//7
        array[8]= R.drawable.p001_g5_face_happy_tulipared;//face happy//8
        array[9]= R.drawable.p001_mini_icon_tulipared;//mini icon face//9
        return array;
    }

    /**
     * Tulipared stage 6: the full tulipared g6 set. The mini icon is shared with its other stages.
     */
    int[] getTuliparedStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p001_g6_head_tulipared;////flower head///0
        array[1] = R.drawable.p001_g6_stem_tulipared;/////flower stem///1
        array[2] = R.drawable.p001_g6_left_leaf_tulipared;///////////left leaf//2
        array[3]= R.drawable.p001_g6_right_leaf_tulipared;////////right leaf//3
        array[4]= R.drawable.p001_g6_face_normal_tulipared;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060010;//lv//6
        array[7]= R.drawable.p001_g6_face_hit_tulipared;//face hit//7
        array[8]= R.drawable.p001_g6_face_happy_tulipared;//face happy//8
        array[9]= R.drawable.p001_mini_icon_tulipared;//mini icon face//9
        return array;
    }

    /**
     * Cosmos stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * cosmos drawables.
     */
    int[] getCosmosStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p002_g4_stem_cosmos;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p002_mini_icon_cosmos;//mini icon face//9
        return array;
    }

    /**
     * Cosmos stage 5: every part is a cosmos g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getCosmosStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p002_g5_head_cosmos;////flower head///0
        array[1] = R.drawable.p002_g5_stem_cosmos;/////flower stem///1
        array[2] = R.drawable.p002_g5_left_leaf_cosmos;///////////left leaf//2
        array[3]= R.drawable.p002_g5_right_leaf_cosmos;////////right leaf//3
        array[4]= R.drawable.p002_g5_face_normal_cosmos;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p002_g5_face_hit_cosmos;//face hit//7
        array[8]= R.drawable.p002_g5_face_happy_cosmos;//face happy//8
        array[9]= R.drawable.p002_mini_icon_cosmos;//mini icon face//9
        return array;
    }

    /**
     * Cosmos stage 6: the full cosmos g6 set. The mini icon is shared with its other stages.
     */
    int[] getCosmosStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p002_g6_head_cosmos; ////flower head///0
        array[1] = R.drawable.p002_g6_stem_cosmos;/////flower stem///1
        array[2] = R.drawable.p002_g6_left_leaf_cosmos;///////////left leaf//2
        array[3]= R.drawable.p002_g6_right_leaf_cosmos;////////right leaf//3
        array[4]= R.drawable.p002_g6_face_normal_cosmos;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060050;//lv//6
        array[7]= R.drawable.p002_g6_face_hit_cosmos;//face hit//7
        array[8]= R.drawable.p002_g6_face_happy_cosmos;//face happy//8
        array[9]= R.drawable.p002_mini_icon_cosmos;//mini icon face//9
        return array;
    }

    /**
     * Pharbitis stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * pharbitis drawables.
     */
    int[] getPharbitisStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p003_g4_stem_pharbitis;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p003_mini_icon_pharbitis;//mini icon face//9
        return array;
    }

    /**
     * Pharbitis stage 5: every part is a pharbitis g5 drawable. The mini icon is shared with its
     * other stages.
     */
    int[] getPharbitisStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p003_g5_head_pharbitis; ////flower head///0
        array[1] = R.drawable.p003_g5_stem_pharbitis;/////flower stem///1
        array[2] = R.drawable.p003_g5_left_leaf_pharbitis;///////////left leaf//2
        array[3]= R.drawable.p003_g5_right_leaf_pharbitis;////////right leaf//3
        array[4]= R.drawable.p003_g5_face_normal_pharbitis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p003_g5_face_hit_pharbitis;//face hit//7
        array[8]= R.drawable.p003_g5_face_happy_pharbitis;//face happy//8
        array[9]= R.drawable.p003_mini_icon_pharbitis;//mini icon face//9
        return array;
    }

    /**
     * Pharbitis stage 6: the full pharbitis g6 set. The mini icon is shared with its other stages.
     */
    int[] getPharbitisStage6Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p003_g6_head_pharbitis; ////flower head///0
        array[1] = R.drawable.p003_g6_stem_pharbitis;/////flower stem///1
        array[2] = R.drawable.p003_g6_left_leaf_pharbitis;///////////left leaf//2
        array[3]= R.drawable.p003_g6_right_leaf_pharbitis;////////right leaf//3
        array[4]= R.drawable.p003_g6_face_normal_pharbitis;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40060020;//lv//6
        array[7]= R.drawable.p003_g6_face_hit_pharbitis;//face hit//7
        array[8]= R.drawable.p003_g6_face_happy_pharbitis;//face happy//8
        array[9]= R.drawable.p003_mini_icon_pharbitis;//mini icon face//9
        return array;
    }

    /**
     * Lilium stage 4: blank head, shared p001_g4 leaves and faces. The stem and mini icon are
     * lilium drawables. Its stage 6 getter is at the top of the class.
     */
    int[] getLiliumStage4Sprites() {
        int[] array = new int[10];
        array[0] =emptyImageId;////flower head///0
        array[1] = R.drawable.p004_g4_stem_lilium;/////flower stem///1
        array[2] = R.drawable.p001_g4_left_leaf;///////////left leaf//2
        array[3]= R.drawable.p001_g4_right_leaf;////////right leaf//3
        array[4]= R.drawable.p001_g4_face_normal;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40040010;//lv//6
        array[7]= R.drawable.p001_g4_face_hit;//face hit//7
        array[8]= R.drawable.p001_g4_face_happy;//face happy//8
        array[9]= R.drawable.p004_mini_icon_lilium;//mini icon face//9
        return array;
    }

    /**
     * Lilium stage 5: every part is a lilium g5 drawable. The mini icon is shared with its other
     * stages.
     */
    int[] getLiliumStage5Sprites() {
        int[] array = new int[10];
        array[0] = R.drawable.p004_g5_head_lilium;////flower head///0
        array[1] = R.drawable.p004_g5_stem_lilium;/////flower stem///1
        array[2] = R.drawable.p004_g5_left_leaf_lilium;///////////left leaf//2
        array[3]= R.drawable.p004_g5_right_leaf_lilium;////////right leaf//3
        array[4]= R.drawable.p004_g5_face_normal_lilium;/////face normal//4
        array[5]=0;//layout//5
        array[6]=40050020;//lv//6
        array[7]= R.drawable.p004_g5_face_hit_lilium;//face hit//7
        array[8]= R.drawable.p004_g5_face_happy_lilium;//face happy//8
        array[9]= R.drawable.p004_mini_icon_lilium;//mini icon face//9
        return array;
    }

}
