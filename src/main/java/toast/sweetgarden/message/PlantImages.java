/*
 * Maps a plant id, a growth part and a mood state to an array of ten int frame values. The base
 * arrays come from a PlantSprites instance, and slots 4 and 5 are then overwritten according to
 * the state. resolveFrames first switches on plantId and then on part to pick the base array. At
 * the About to Bloom part it also records a group code in the stageId field, and at the Bloom part
 * it writes slot 5 from values specific to each plant. A second pass keyed on part then replaces
 * or adjusts slots 4 and 5, and its About to Bloom branch reads the stageId left by the first
 * pass. The alive flag adds 0 or 1 to every slot-5 value, and isDead replaces everything with a
 * fixed array.
 */
package toast.sweetgarden.message;

import toast.sweetgarden.R;

/**
 * Holds one PlantSprites source and the stageId chosen by the last About to Bloom lookup. One
 * instance therefore carries that value from one resolveFrames call to the next, and every caller
 * of the same instance shares it.
 */
public class PlantImages {

    /**
     * Supplies every base array resolveFrames returns, except the dead set. Its getters are called
     * again on each lookup, and the arrays they return are written into at slots 4 and 5 before
     * being handed back.
     */
    private PlantSprites sprites = new PlantSprites();
    /**
     * Holds the group code from the most recent About to Bloom lookup and starts at 0. Only the
     * first switch assigns it, and only the About to Bloom branch of the second pass reads it. A
     * call at that part for an unlisted plantId therefore uses the previous call's group. On a
     * fresh instance the value is 0, which matches no group case and leaves slots 4 and 5 as they
     * were.
     */
    private int stageId = 0;

    /**
     * These thirteen group codes are case labels in the About to Bloom pass. Because they are
     * final fields with constant initialisers, they count as constant expressions, which is what
     * lets them appear as switch labels. The values only need to differ from each other, and they
     * do: they run from 334010 to 334300, with groupCode7 at 334065 between groupCode6 and
     * groupCode8.
     */
    private final int groupCode1 = 334010;
    private final int groupCode2 = 334020;
    private final int groupCode3 = 334030;
    private final int groupCode4 = 334040;
    private final int groupCode5 = 334050;
    private final int groupCode6 = 334060;
    private final int groupCode7 = 334065;
    private final int groupCode8 = 334070;
    private final int groupCode9 = 334080;
    private final int groupCode10 = 334090;
    private final int groupCode11 = 334100;
    private final int groupCode12 = 334200;
    private final int groupCode13 = 334300;

    public PlantImages() {}

    /**
     * Returns the frame values for one plant. plantId picks the species block, and part is one of
     * six growth codes from 5054310 (Seed) to 5054360 (Bloom). state is one of the mood codes
     * 331501 to 331507, alive supplies the 0 or 1 offset, and isDead selects the fixed dead set. A
     * plantId or part with no case leaves the ten zeros of the initial array, and the second pass
     * may still fill slots 4 and 5. State 331505, or any other unlisted state, leaves those slots
     * untouched.
     */
    public int[] resolveFrames(final int plantId, final int part, final int state, final boolean alive, final boolean isDead) {
        // This is the default when no case matches: ten zeros. Any match replaces it with the
        // getter's array, so in that case the length of the result is set by PlantSprites, not by
        // this line.
        int[] plantSprites = new int[10];

        // selects the second image of each two-image resource pair
        int shift;
        // With alive true, a Seed in Normal state ends with 2130903357 in slot 5; with alive false
        // it ends with 2130903358. Within each table below, the distinct bases differ by at least
        // 2, so adding 1 never reaches another state's value. The largest result, 2130903358,
        // stays well under Integer.MAX_VALUE (2147483647), so the addition cannot overflow.
        if (alive)
            shift = 0;
        else
            shift = 1;

        // First pass: each plantId case holds an inner switch on part. Seed, Bud and Bud stage 2
        // take one of five shared getter sets, chosen by which block the plantId falls in.
        // Growing, About to Bloom and Bloom take the plant's own getters. Here, only About to
        // Bloom changes stageId and only Bloom writes slot 5; every other change to slots 4 and 5
        // happens in the second pass.
        switch (plantId) {
            // Plant 7010001 uses the type-1 seed, bud and big-bud getters, as every id up to
            // 7120012 does, and its own Tulipared getters from Growing on. About to Bloom stores
            // groupCode4, so the second pass later gives a Normal, alive plant 2130903135 in slot
            // 5, or 2130903136 when alive is false.
            case 7010001:
                switch (part) {
                    // Seed only selects the base array here. The second pass replaces both slot 4
                    // and slot 5 for every listed state, so the type-1 seed array decides only the
                    // remaining slots.
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    // Growing takes the plant's own stage-4 getter. Its slots 4 and 5 are replaced
                    // in the second pass by faces and values that are the same for all plants.
                    case 5054340: /* Growing */
                        plantSprites = sprites.getTuliparedStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getTuliparedStage5Sprites();
                        // This assignment must run before the second pass, whose About to Bloom
                        // branch switches on stageId. The group is chosen per plant, not per part,
                        // so two plants with the same group also share their About to Bloom slot-5
                        // values.
                        stageId = groupCode4;
                        break;
                    // Bloom takes the stage-6 getter and fills slot 5 right here, because for this
                    // part the second pass adjusts only slot 4.
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getTuliparedStage6Sprites();
                        // Bloom fills slot 5 from four bases spaced two apart: Angry 2130903255,
                        // Crying 2130903257, Love 2130903259 and Normal 2130903261. Sick reuses
                        // Normal's base and Sleepy reuses Love's. A Sick Tulipared bloom with
                        // alive false therefore gets 2130903262.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903261 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903259 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903255 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903257 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903261 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903259 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7020002 uses the same type-1 seed sets and groupCode4 as 7010001, and differs
            // only in its Cosmos stage getters and its bloom values. Its About to Bloom slot 5
            // therefore matches 7010001's, for example 2130903133 for Love when alive.
            case 7020002:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCosmosStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCosmosStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCosmosStage6Sprites();
                        // The Cosmos bloom bases sit eight above the Tulipared ones: Angry
                        // 2130903263, Crying 2130903265, Love and Sleepy 2130903267, Normal and
                        // Sick 2130903269. With alive false, Crying gives 2130903266.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903269 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903267 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903263 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903265 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903269 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903267 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7030003 keeps the type-1 seed sets but stores groupCode2 at About to Bloom.
            // That stage's slot 5 therefore comes from 2130903145 to 2130903152; Normal with alive
            // true gives 2130903151.
            case 7030003:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getPharbitisStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getPharbitisStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getPharbitisStage6Sprites();
                        // Pharbitis bloom uses Angry 2130903271, Crying 2130903273, Love/Sleepy
                        // 2130903275 and Normal/Sick 2130903277; plant 7140014 uses the same four
                        // values. A Love bloom with alive false gets 2130903276.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903277 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903275 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903271 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903273 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903277 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903275 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7040004 also stores groupCode2, so its About to Bloom slot 5 equals 7030003's
            // for every state, while Growing and Bloom use the Lilium getters. Angry with alive
            // true gives 2130903145 at About to Bloom.
            case 7040004:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getLiliumStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getLiliumStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getLiliumStage6Sprites();
                        // The Lilium bloom bases are Angry 2130903279, Crying 2130903281,
                        // Love/Sleepy 2130903283 and Normal/Sick 2130903285. Plants 7150015,
                        // 7190019, 7200020 and 7220022 use the same set. Sleepy with alive true
                        // gives 2130903283.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903279 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903281 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7050005 goes back to groupCode4, with its own Narcissus stage getters. Its
            // About to Bloom Crying value is 2130903131, or 2130903132 when alive is false.
            case 7050005:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getNarcissusStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getNarcissusStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getNarcissusStage6Sprites();
                        // Narcissus bloom takes Angry 2130903287, Crying 2130903289, Love/Sleepy
                        // 2130903291 and Normal/Sick 2130903293, the same four as plant 7240024.
                        // Normal with alive false gives 2130903294.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903293 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903291 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903287 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903289 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903293 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903291 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7060006 pairs the type-1 seed sets with the Fire stage getters and groupCode4.
            // At About to Bloom, Sick takes Normal's base 2130903135, so alive false gives
            // 2130903136.
            case 7060006:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getFireStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getFireStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getFireStage6Sprites();
                        // The Fire bloom bases are Angry 2130903295, Crying 2130903297,
                        // Love/Sleepy 2130903299 and Normal/Sick 2130903301, and plants 7130013
                        // and 7170017 repeat them exactly. Angry with alive false gives
                        // 2130903296.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903301 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903299 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903295 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903297 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903301 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903299 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7070007 uses the Pulsatilla stage getters with groupCode4. Its About to Bloom
            // handling matches 7010001's except for the base array the getter supplies, which
            // fills the other slots and the starting value of slot 4.
            case 7070007:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getPulsatillaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getPulsatillaStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getPulsatillaStage6Sprites();
                        // Pulsatilla bloom: Angry 2130903303, Crying 2130903305, Love/Sleepy
                        // 2130903307, Normal/Sick 2130903309. No other plant in this method uses
                        // this set, so changing these four numbers affects only 7070007.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903309 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903307 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903303 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903305 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903309 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903307 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7080008 is in the type-1 seed block, with the Catharanthus getters and
            // groupCode4. Its About to Bloom Love value is 2130903133 when alive and 2130903134
            // when not.
            case 7080008:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCatharanthusStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCatharanthusStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCatharanthusStage6Sprites();
                        // The Catharanthus bloom bases are Angry 2130903311, Crying 2130903313,
                        // Love/Sleepy 2130903315 and Normal/Sick 2130903317, and only this plant
                        // uses them. Crying with alive true stays at 2130903313.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903317 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903315 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903311 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903313 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903317 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903315 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7090009 uses the Hibiscus getters and groupCode4. Like every type-1 plant, its
            // Seed, Bud and Bud stage 2 arrays come from the same getters as 7010001's before the
            // second pass runs.
            case 7090009:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getHibiscusStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getHibiscusStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getHibiscusStage6Sprites();
                        // The Hibiscus bloom bases are Angry 2130903319, Crying 2130903321,
                        // Love/Sleepy 2130903323 and Normal/Sick 2130903325, used only by 7090009.
                        // Sick with alive false gives 2130903326.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903325 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903323 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903319 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903321 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903325 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903323 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7100010 uses the Althaea getters and groupCode4. Its About to Bloom Angry
            // value in slot 5 is 2130903129 when alive and 2130903130 otherwise.
            case 7100010:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getAlthaeaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getAlthaeaStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getAlthaeaStage6Sprites();
                        // The Althaea bloom bases are Angry 2130903327, Crying 2130903329,
                        // Love/Sleepy 2130903331 and Normal/Sick 2130903333, and plant 7210021
                        // repeats the same four. Love with alive true gives 2130903331.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903333 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903331 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903327 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903329 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903333 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903331 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7110011 uses the Tradescantia getters and groupCode4; it is the last
            // groupCode4 plant in the type-1 block.
            case 7110011:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getTradescantiaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getTradescantiaStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getTradescantiaStage6Sprites();
                        // The Tradescantia bloom bases are Angry 2130903335, Crying 2130903337,
                        // Love/Sleepy 2130903339 and Normal/Sick 2130903341, shared with plant
                        // 7160016. Sleepy with alive false gives 2130903340.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903341 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903339 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903335 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903337 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903341 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903339 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7120012 is the last id that takes the type-1 seed sets. It stores groupCode2,
            // so its About to Bloom values match those of 7030003 and 7040004, such as 2130903149
            // for Love when alive.
            case 7120012:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType1Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType1Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType1Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getDahliaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getDahliaStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getDahliaStage6Sprites();
                        // The Dahlia bloom bases are Angry 2130903343, Crying 2130903345,
                        // Love/Sleepy 2130903347 and Normal/Sick 2130903349, used only by this
                        // plant. Normal with alive true gives 2130903349.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903349 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903347 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903343 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903345 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903349 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903347 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7130013 opens the block that uses the type-2 seed, bud and big-bud getters,
            // which runs to 7240024. It stores groupCode4 and reuses the Fire bloom values, so at
            // Bloom only its Anthurium base arrays set it apart from 7060006.
            case 7130013:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getAnthuriumStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getAnthuriumStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getAnthuriumStage6Sprites();
                        // These slot-5 bloom values equal those of plants 7060006 and 7170017:
                        // Angry 2130903295, Crying 2130903297, Love/Sleepy 2130903299, Normal/Sick
                        // 2130903301. Each plant has its own copy of the numbers, so an edit here
                        // does not change the other two plants.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903301 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903299 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903295 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903297 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903301 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903299 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7140014 uses the Begonia getters and is the only type-2 plant that stores
            // groupCode5. That group's About to Bloom bases jump from Crying at 2130903067 to Love
            // at 2130903077.
            case 7140014:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getBegoniaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getBegoniaStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getBegoniaStage6Sprites();
                        // Begonia bloom repeats the Pharbitis numbers: Angry 2130903271, Crying
                        // 2130903273, Love/Sleepy 2130903275, Normal/Sick 2130903277. Angry with
                        // alive false gives 2130903272.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903277 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903275 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903271 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903273 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903277 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903275 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7150015 uses the Curcuma getters and groupCode2, which gives an About to Bloom
            // Crying value of 2130903147 when alive.
            case 7150015:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCurcumaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCurcumaStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCurcumaStage6Sprites();
                        // Curcuma bloom uses the Lilium set: Angry 2130903279, Crying 2130903281,
                        // Love/Sleepy 2130903283, Normal/Sick 2130903285. Crying with alive false
                        // gives 2130903282.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903279 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903281 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7160016 uses the Opuim getters and stores groupCode3. That group's About to
            // Bloom bases are 2130903121, 2130903123, 2130903125 and 2130903127 for Angry, Crying,
            // Love and Normal.
            case 7160016:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getOpuimStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getOpuimStage5Sprites();
                        stageId = groupCode3;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getOpuimStage6Sprites();
                        // Opuim bloom copies the Tradescantia set: Angry 2130903335, Crying
                        // 2130903337, Love/Sleepy 2130903339, Normal/Sick 2130903341. Normal with
                        // alive false gives 2130903342.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903341 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903339 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903335 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903337 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903341 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903339 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7170017 uses the Echinops getters with groupCode2. Its bloom reuses the Fire
            // values, and its About to Bloom values come from the 2130903145 to 2130903152 range.
            case 7170017:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getEchinopsStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getEchinopsStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getEchinopsStage6Sprites();
                        // Echinops bloom: Angry 2130903295, Crying 2130903297, Love/Sleepy
                        // 2130903299, Normal/Sick 2130903301. Love with alive true gives
                        // 2130903299, the same value as for 7060006 and 7130013.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903301 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903299 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903295 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903297 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903301 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903299 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7180018 uses the Water getters and is the only plant that stores groupCode9.
            // Its About to Bloom slot 5 therefore comes from 2130903085 to 2130903092, for example
            // 2130903091 for Normal when alive.
            case 7180018:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getWaterStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getWaterStage5Sprites();
                        stageId = groupCode9;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getWaterStage6Sprites();
                        // These bloom bases are not all two apart: Angry 2130903185 and Crying
                        // 2130903187 are followed by Love/Sleepy 2130903197 and Normal/Sick
                        // 2130903199. Many type-3, type-4 and type-5 plants use the same four
                        // values. Angry with alive false gives 2130903186.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7190019 uses the Carthamus getters and groupCode4. Its Bloom values are the
            // Lilium set and its About to Bloom values are the groupCode4 set, so only the getter
            // arrays tell it apart from 7200020.
            case 7190019:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCarthamusStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCarthamusStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCarthamusStage6Sprites();
                        // Carthamus bloom: Angry 2130903279, Crying 2130903281, Love/Sleepy
                        // 2130903283, Normal/Sick 2130903285. Sick with alive false gives
                        // 2130903286.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903279 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903281 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7200020 matches 7190019 in every number written here. The Zantedeschia getters
            // supply the remaining slots and the slot-4 value that the second pass adjusts.
            case 7200020:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getZantedeschiaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getZantedeschiaStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getZantedeschiaStage6Sprites();
                        // Zantedeschia bloom: Angry 2130903279, Crying 2130903281, Love/Sleepy
                        // 2130903283, Normal/Sick 2130903285. Love with alive false gives
                        // 2130903284.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903279 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903281 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7210021 uses the Exacum getters and groupCode4. At About to Bloom, Sleepy
            // reuses Love's base 2130903133.
            case 7210021:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getExacumStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getExacumStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getExacumStage6Sprites();
                        // Exacum bloom uses the Althaea values: Angry 2130903327, Crying
                        // 2130903329, Love/Sleepy 2130903331, Normal/Sick 2130903333. Crying with
                        // alive true gives 2130903329.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903333 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903331 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903327 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903329 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903333 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903331 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7220022 uses the Hemerocallis getters and groupCode2. Its About to Bloom
            // Normal value with alive false is 2130903152.
            case 7220022:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getHemerocallisStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getHemerocallisStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getHemerocallisStage6Sprites();
                        // Hemerocallis bloom: Angry 2130903279, Crying 2130903281, Love/Sleepy
                        // 2130903283, Normal/Sick 2130903285. It is the fifth plant to use this
                        // set.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903279 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903281 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903285 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903283 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7230023 uses the Longiflorum getters and is one of two type-2 plants that
            // store groupCode3, the other being 7160016. Its About to Bloom Love value with alive
            // true is 2130903125.
            case 7230023:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getLongiflorumStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getLongiflorumStage5Sprites();
                        stageId = groupCode3;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getLongiflorumStage6Sprites();
                        // Longiflorum bloom reuses the Tulipared numbers: Angry 2130903255, Crying
                        // 2130903257, Love/Sleepy 2130903259, Normal/Sick 2130903261. Angry with
                        // alive true gives 2130903255.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903261 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903259 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903255 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903257 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903261 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903259 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7240024 closes the type-2 block, using the Rose getters and groupCode4.
            case 7240024:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType2Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType2Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType2Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getRoseStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getRoseStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getRoseStage6Sprites();
                        // Rose bloom repeats the Narcissus set: Angry 2130903287, Crying
                        // 2130903289, Love/Sleepy 2130903291, Normal/Sick 2130903293. Sleepy with
                        // alive false gives 2130903292.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903293 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903291 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903287 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903289 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903293 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903291 + shift;
                                break;
                        }
                        break;
                }
                break;
            // From here on, three seed families interleave by the last three digits of plantId:
            // ids ending 025 to 036 take the type-3 seed sets, 037 to 048 take type-4, and 049 to
            // 060 take type-5. The cases are ordered by the middle digits, so 7250025, 7250037 and
            // 7250049 sit together. Plant 7250025 uses the Echinacea getters and groupCode4.
            case 7250025:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getEchinaceaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getEchinaceaStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getEchinaceaStage6Sprites();
                        // The Echinacea bloom bases are Angry 2130903217, Crying 2130903219,
                        // Love/Sleepy 2130903221 and Normal/Sick 2130903223. Plants 7260026,
                        // 7280028, 7290053, 7300054 and 7310055 use the same set. Normal with
                        // alive false gives 2130903224.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903217 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903219 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7250037 is the first type-4 plant and the only one that stores groupCode11.
            // That group's About to Bloom numbers equal groupCode10's, so at that stage this plant
            // matches the groupCode10 plants. It uses the Epiphyllum getters.
            case 7250037:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getEpiphyllumStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getEpiphyllumStage5Sprites();
                        stageId = groupCode11;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getEpiphyllumStage6Sprites();
                        // Epiphyllum bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199 for Angry, Crying, Love/Sleepy and Normal/Sick. Crying with
                        // alive false gives 2130903188.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7250049 is the first type-5 plant. It uses the Dionaea getters and groupCode3,
            // so its About to Bloom Angry value is 2130903121 when alive.
            case 7250049:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getDionaeaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getDionaeaStage5Sprites();
                        stageId = groupCode3;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getDionaeaStage6Sprites();
                        // Dionaea bloom also uses 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Love with alive true gives 2130903197.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7260026 takes the type-3 seed sets, the Stephantis getters and groupCode6.
            // That group's About to Bloom bases are 2130903081, 2130903083, 2130903093 and
            // 2130903095.
            case 7260026:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getStephantisStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getStephantisStage5Sprites();
                        stageId = groupCode6;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getStephantisStage6Sprites();
                        // Stephantis bloom: Angry 2130903217, Crying 2130903219, Love/Sleepy
                        // 2130903221, Normal/Sick 2130903223. Sick with alive true gives
                        // 2130903223.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903217 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903219 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7260038 takes the type-4 seed sets, the Phyllocactus getters and groupCode10.
            // That group's About to Bloom bases are 2130903113, 2130903115, 2130903117 and
            // 2130903119.
            case 7260038:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getPhyllocactusStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getPhyllocactusStage5Sprites();
                        stageId = groupCode10;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getPhyllocactusStage6Sprites();
                        // Phyllocactus bloom: Angry 2130903209, Crying 2130903211, Love/Sleepy
                        // 2130903213, Normal/Sick 2130903215, shared only with 7360036. Normal
                        // with alive false gives 2130903216.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903215 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903213 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903209 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903211 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903215 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903213 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7260050 takes the type-5 seed sets, the Bougain getters and groupCode2; it is
            // the only type-5 plant in that group.
            case 7260050:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getBougainStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getBougainStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getBougainStage6Sprites();
                        // Bougain bloom: Angry 2130903185, Crying 2130903187, Love/Sleepy
                        // 2130903197, Normal/Sick 2130903199. Angry with alive false gives
                        // 2130903186.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7270027 takes the type-3 seed sets, the Nelumbo getters and groupCode4. Apart
            // from 7250025, it is the only type-3 plant with groupCode4.
            case 7270027:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getNelumboStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getNelumboStage5Sprites();
                        stageId = groupCode4;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getNelumboStage6Sprites();
                        // Nelumbo bloom takes the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Sleepy with alive true gives 2130903197, the same as Love.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7270039 takes the type-4 seed sets, the Optunia getters and groupCode10. Its
            // About to Bloom Crying value is 2130903115 when alive and 2130903116 otherwise.
            case 7270039:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getOptuniaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getOptuniaStage5Sprites();
                        stageId = groupCode10;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getOptuniaStage6Sprites();
                        // Optunia bloom uses Angry 2130903185, Crying 2130903187, Love/Sleepy
                        // 2130903197, Normal/Sick 2130903199. Normal with alive true gives
                        // 2130903199.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7270051 takes the type-5 seed sets, the Ornithogalum getters and groupCode8,
            // and it is the only plant that stores that group. Its About to Bloom bases are
            // 2130903069, 2130903071, 2130903073 and 2130903075.
            case 7270051:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getOrnithogalumStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getOrnithogalumStage5Sprites();
                        stageId = groupCode8;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getOrnithogalumStage6Sprites();
                        // Ornithogalum bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Sick with alive false gives 2130903200.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7280028 takes the type-3 seed sets, the Convallaria getters and groupCode5.
            // Its About to Bloom Love value with alive true is 2130903077.
            case 7280028:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getConvallariaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getConvallariaStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getConvallariaStage6Sprites();
                        // Convallaria bloom: Angry 2130903217, Crying 2130903219, Love/Sleepy
                        // 2130903221, Normal/Sick 2130903223. Crying with alive false gives
                        // 2130903220.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903217 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903219 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7280040 takes the type-4 seed sets, the Hedge getters and groupCode10, so at
            // About to Bloom it shares its slot-5 values with 7260038, 7270039 and 7290041.
            case 7280040:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getHedgeStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getHedgeStage5Sprites();
                        stageId = groupCode10;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getHedgeStage6Sprites();
                        // Hedge bloom uses Angry 2130903185, Crying 2130903187, Love/Sleepy
                        // 2130903197, Normal/Sick 2130903199. Love with alive false gives
                        // 2130903198.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7280052 takes the type-5 seed sets, the Saintpaulia getters and groupCode6.
            // Its About to Bloom Angry value with alive false is 2130903082.
            case 7280052:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getSaintpauliaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getSaintpauliaStage5Sprites();
                        stageId = groupCode6;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getSaintpauliaStage6Sprites();
                        // Saintpaulia bloom: Angry 2130903225, Crying 2130903227, Love/Sleepy
                        // 2130903229, Normal/Sick 2130903231, shared with 7340034. Normal with
                        // alive true gives 2130903231.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903231 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903229 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903225 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903227 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903231 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903229 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7290029 takes the type-3 seed sets, the Gomphrena getters and groupCode5. Its
            // About to Bloom Normal value with alive false is 2130903080.
            case 7290029:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getGomphrenaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getGomphrenaStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getGomphrenaStage6Sprites();
                        // The Gomphrena bloom bases are the lowest of any plant here: Angry
                        // 2130903153, Crying 2130903155, Love/Sleepy 2130903157, Normal/Sick
                        // 2130903159. No other plant uses them. Sleepy with alive true gives
                        // 2130903157.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903159 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903157 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903153 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903155 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903159 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903157 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7290041 takes the type-4 seed sets, the Parodia getters and groupCode10.
            case 7290041:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getParodiaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getParodiaStage5Sprites();
                        stageId = groupCode10;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getParodiaStage6Sprites();
                        // Parodia bloom: Angry 2130903201, Crying 2130903203, Love/Sleepy
                        // 2130903205, Normal/Sick 2130903207, shared with 7300030. Crying with
                        // alive true gives 2130903203.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903207 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903205 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903201 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903203 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903207 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903205 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7290053 takes the type-5 seed sets, the Korean getters and groupCode6. Its
            // About to Bloom Crying value with alive true is 2130903083.
            case 7290053:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getKoreanStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getKoreanStage5Sprites();
                        stageId = groupCode6;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getKoreanStage6Sprites();
                        // Korean bloom: Angry 2130903217, Crying 2130903219, Love/Sleepy
                        // 2130903221, Normal/Sick 2130903223. Angry with alive false gives
                        // 2130903218.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903217 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903219 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7300030 takes the type-3 seed sets, the Volcano getters and groupCode5. In
            // that group the Angry and Crying bases (2130903065, 2130903067) sit twelve below the
            // Love and Normal bases (2130903077, 2130903079).
            case 7300030:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getVolcanoStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getVolcanoStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getVolcanoStage6Sprites();
                        // Volcano bloom copies the Parodia set: Angry 2130903201, Crying
                        // 2130903203, Love/Sleepy 2130903205, Normal/Sick 2130903207. Normal with
                        // alive false gives 2130903208.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903207 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903205 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903201 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903203 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903207 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903205 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7300042 takes the type-4 seed sets, the Mirra getters and groupCode6; it is
            // the only type-4 plant in that group.
            case 7300042:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getMirraStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getMirraStage5Sprites();
                        stageId = groupCode6;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getMirraStage6Sprites();
                        // Mirra bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Crying with alive false gives 2130903188.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7300054 takes the type-5 seed sets, the Ice getters and groupCode5. Its About
            // to Bloom Sick value with alive true is 2130903079.
            case 7300054:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getIceStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getIceStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getIceStage6Sprites();
                        // Ice bloom: Angry 2130903217, Crying 2130903219, Love/Sleepy 2130903221,
                        // Normal/Sick 2130903223. Love with alive true gives 2130903221.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903217 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903219 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7310031 takes the type-3 seed sets, the Iris getters and groupCode5.
            case 7310031:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getIrisStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getIrisStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getIrisStage6Sprites();
                        // Iris bloom: Angry 2130903161, Crying 2130903163, Love/Sleepy 2130903165,
                        // Normal/Sick 2130903167, shared with 7330033 and 7350035. Sick with alive
                        // false gives 2130903168.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903167 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903165 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903161 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903163 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903167 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903165 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7310043 takes the type-4 seed sets, the Cereus getters and groupCode5, and it
            // is the only type-4 plant in that group. Its About to Bloom Angry value when alive is
            // 2130903065.
            case 7310043:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCereusStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCereusStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCereusStage6Sprites();
                        // Cereus bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Normal with alive false gives 2130903200.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7310055 takes the type-5 seed sets, the Thunbergia getters and groupCode6.
            case 7310055:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getThunbergiaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getThunbergiaStage5Sprites();
                        stageId = groupCode6;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getThunbergiaStage6Sprites();
                        // Thunbergia bloom: Angry 2130903217, Crying 2130903219, Love/Sleepy
                        // 2130903221, Normal/Sick 2130903223; it is the sixth plant to use this
                        // set. Sleepy with alive false gives 2130903222.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903217 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903219 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903223 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903221 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7320032 takes the type-3 seed sets, the Cyclamen getters and groupCode5. Its
            // About to Bloom Sleepy value when alive is 2130903077.
            case 7320032:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCyclamenStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCyclamenStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCyclamenStage6Sprites();
                        // Cyclamen bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Angry with alive true gives 2130903185.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7320044 starts the run of five type-4 plants, up to 7360048, that store
            // groupCode7. That group's About to Bloom bases are 2130903097, 2130903099, 2130903109
            // and 2130903111. This plant uses the Century getters.
            case 7320044:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCenturyStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCenturyStage5Sprites();
                        stageId = groupCode7;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCenturyStage6Sprites();
                        // Century bloom: Angry 2130903177, Crying 2130903179, Love/Sleepy
                        // 2130903181, Normal/Sick 2130903183, used only by this plant. Crying with
                        // alive false gives 2130903180.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903183 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903181 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903177 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903179 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903183 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903181 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7320056 takes the type-5 seed sets, the Fuchsia getters and groupCode12. That
            // group's About to Bloom numbers are the same as Fuchsia's own Bloom numbers, so for a
            // given state and alive value slot 5 does not change between those two parts.
            case 7320056:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getFuchsiaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getFuchsiaStage5Sprites();
                        stageId = groupCode12;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getFuchsiaStage6Sprites();
                        // Fuchsia bloom: Angry 2130903241, Crying 2130903243, Love/Sleepy
                        // 2130903245, Normal/Sick 2130903247. Love with alive false gives
                        // 2130903246.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903247 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903245 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903241 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903243 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903247 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903245 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7330033 takes the type-3 seed sets, the Brunfelsia getters and groupCode6.
            case 7330033:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getBrunfelsiaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getBrunfelsiaStage5Sprites();
                        stageId = groupCode6;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getBrunfelsiaStage6Sprites();
                        // Brunfelsia bloom repeats the Iris numbers: Angry 2130903161, Crying
                        // 2130903163, Love/Sleepy 2130903165, Normal/Sick 2130903167. Normal with
                        // alive true gives 2130903167.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903167 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903165 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903161 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903163 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903167 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903165 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7330045 takes the type-4 seed sets, the Mini getters and groupCode7. Its About
            // to Bloom Normal value with alive false is 2130903112.
            case 7330045:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getMiniStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getMiniStage5Sprites();
                        stageId = groupCode7;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getMiniStage6Sprites();
                        // Mini bloom uses Angry 2130903185, Crying 2130903187, Love/Sleepy
                        // 2130903197, Normal/Sick 2130903199. Sick with alive true gives
                        // 2130903199.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7330057 takes the type-5 seed sets, the Borage getters and groupCode12. Unlike
            // 7320056, its Bloom values differ from its About to Bloom values: Normal with alive
            // true moves from 2130903247 to 2130903199.
            case 7330057:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getBorageStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getBorageStage5Sprites();
                        stageId = groupCode12;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getBorageStage6Sprites();
                        // Borage bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Crying with alive true gives 2130903187.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7340034 takes the type-3 seed sets, the Camellia getters and groupCode6. Its
            // About to Bloom Love value with alive false is 2130903094.
            case 7340034:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getCamelliaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getCamelliaStage5Sprites();
                        stageId = groupCode6;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getCamelliaStage6Sprites();
                        // Camellia bloom repeats the Saintpaulia numbers: Angry 2130903225, Crying
                        // 2130903227, Love/Sleepy 2130903229, Normal/Sick 2130903231. Angry with
                        // alive false gives 2130903226.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903231 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903229 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903225 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903227 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903231 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903229 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7340046 takes the type-4 seed sets, the Macho getters and groupCode7.
            case 7340046:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getMachoStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getMachoStage5Sprites();
                        stageId = groupCode7;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getMachoStage6Sprites();
                        // Macho bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Sleepy with alive false gives 2130903198.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7340058 takes the type-5 seed sets, the Lavender getters and groupCode13. That
            // group's About to Bloom numbers equal Lavender's Bloom numbers, just as groupCode12's
            // equal Fuchsia's.
            case 7340058:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getLavenderStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getLavenderStage5Sprites();
                        stageId = groupCode13;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getLavenderStage6Sprites();
                        // Lavender bloom: Angry 2130903233, Crying 2130903235, Love/Sleepy
                        // 2130903237, Normal/Sick 2130903239, shared with 7360060. Crying with
                        // alive true gives 2130903235.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903239 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903237 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903233 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903235 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903239 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903237 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7350035 takes the type-3 seed sets, the Dicentra getters and groupCode2, and
            // it is the only type-3 plant in that group. Its About to Bloom Angry value when alive
            // is 2130903145.
            case 7350035:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getDicentraStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getDicentraStage5Sprites();
                        stageId = groupCode2;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getDicentraStage6Sprites();
                        // Dicentra bloom uses the Iris numbers: Angry 2130903161, Crying
                        // 2130903163, Love/Sleepy 2130903165, Normal/Sick 2130903167. Love with
                        // alive false gives 2130903166.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903167 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903165 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903161 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903163 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903167 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903165 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7350047 takes the type-4 seed sets, the Gymnocalycium getters and groupCode7.
            case 7350047:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getGymnocalyciumStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getGymnocalyciumStage5Sprites();
                        stageId = groupCode7;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getGymnocalyciumStage6Sprites();
                        // Gymnocalycium bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Normal with alive true gives 2130903199.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7350059 takes the type-5 seed sets, the Lobelia getters and groupCode5, like
            // 7300054.
            case 7350059:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getLobeliaStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getLobeliaStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getLobeliaStage6Sprites();
                        // Lobelia bloom uses Angry 2130903185, Crying 2130903187, Love/Sleepy
                        // 2130903197, Normal/Sick 2130903199. Angry with alive false gives
                        // 2130903186.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7360036 is the last type-3 plant and uses the Clematis getters with
            // groupCode5.
            case 7360036:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType3Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType3Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType3Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getClematisStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getClematisStage5Sprites();
                        stageId = groupCode5;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getClematisStage6Sprites();
                        // Clematis bloom copies the Phyllocactus set: Angry 2130903209, Crying
                        // 2130903211, Love/Sleepy 2130903213, Normal/Sick 2130903215. Sick with
                        // alive true gives 2130903215.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903215 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903213 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903209 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903211 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903215 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903213 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7360048 is the last type-4 plant, using the Pharaoh getters and groupCode7.
            // Its About to Bloom Crying value with alive false is 2130903100.
            case 7360048:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType4Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType4Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType4Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getPharaohStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getPharaohStage5Sprites();
                        stageId = groupCode7;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getPharaohStage6Sprites();
                        // Pharaoh bloom uses the set 2130903185, 2130903187, 2130903197 and
                        // 2130903199. Love with alive true gives 2130903197.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903185 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903187 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903199 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903197 + shift;
                                break;
                        }
                        break;
                }
                break;
            // Plant 7360060 is the last case. It uses the type-5 seed sets, the Balsam getters and
            // groupCode13, so, as with Lavender, its About to Bloom and Bloom slot-5 values match
            // for each state.
            case 7360060:
                switch (part) {
                    case 5054310: /* Seed */
                        plantSprites = sprites.getSeedType5Sprites();
                        break;
                    case 5054320: /* Bud */
                        plantSprites = sprites.getBudType5Sprites();
                        break;
                    case 5054330: /* Bud stage 2 */
                        plantSprites = sprites.getBigBudType5Sprites();
                        break;
                    case 5054340: /* Growing */
                        plantSprites = sprites.getBalsamStage4Sprites();
                        break;
                    case 5054350: /* About to Bloom */
                        plantSprites = sprites.getBalsamStage5Sprites();
                        stageId = groupCode13;
                        break;
                    case 5054360: /* Bloom */
                        plantSprites = sprites.getBalsamStage6Sprites();
                        // Balsam bloom: Angry 2130903233, Crying 2130903235, Love/Sleepy
                        // 2130903237, Normal/Sick 2130903239. Normal with alive false gives
                        // 2130903240.
                        switch(state) {
                            case 331501: /* Normal */
                                plantSprites[5] = 2130903239 + shift;
                                break;
                            case 331502: /* Love */
                                plantSprites[5] = 2130903237 + shift;
                                break;
                            case 331503: /* Angry */
                                plantSprites[5] = 2130903233 + shift;
                                break;
                            case 331504: /* Crying */
                                plantSprites[5] = 2130903235 + shift;
                                break;
                            case 331506: /* Sick */
                                plantSprites[5] = 2130903239 + shift;
                                break;
                            case 331507: /* Sleepy */
                                plantSprites[5] = 2130903237 + shift;
                                break;
                        }
                        break;
                }
                break;
        }

        // Second pass. isDead is checked first and takes precedence over every part, so a dead
        // plant's result ignores plantId, part and state. The array from the first switch is
        // dropped, although that switch may already have updated stageId.
        if (isDead) {
            // A new array is built on each call with fixed entries. Slot 5 is shift + 2130903357,
            // the same value a Normal seed gets, and slot 6 holds 40010010. The other eight slots
            // are R.drawable fields. Its ten slots match the length of the int[10] default.
            plantSprites = new int[]{
                            R.drawable.empty_image,
                            R.drawable.p000_g6_head_dead,
                            R.drawable.empty_image,
                            R.drawable.p000_g6_stem_dead,
                            R.drawable.empty_image,
                            shift + 2130903357,
                            40010010,
                            R.drawable.empty_image,
                            R.drawable.empty_image,
                            R.drawable.p000_mini_icon_dead };
        }
        else if (part == 5054310) {
            // Seed: slot 4 becomes empty_image, except for Sick and Sleepy, which take
            // seed_face_sick and seed_face_sleep. Slot 5 comes from 2130903351 to 2130903358 and
            // does not depend on the plant; Angry with alive true gives 2130903351. Both slots are
            // assigned outright, so they are also set when plantId matched no case and
            // plantSprites is still the zero array.
            switch (state) {
                case 331501: /* Normal */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903357 + shift;
                    break;
                case 331502: /* Love */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903355 + shift;
                    break;
                case 331503: /* Angry */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903351 + shift;
                    break;
                case 331504: /* Crying */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903353 + shift;
                    break;
                case 331506: /* Sick */
                    plantSprites[4] = R.drawable.seed_face_sick;
                    plantSprites[5] = 2130903357 + shift;
                    break;
                case 331507: /* Sleepy */
                    plantSprites[4] = R.drawable.seed_face_sleep;
                    plantSprites[5] = 2130903355 + shift;
                    break;
            }
        }
        else if (part == 5054320) {
            // Bud uses the same slot-4 rule as Seed, including the seed_face images for Sick and
            // Sleepy. Slot 5 comes from 2130903040 to 2130903047; for example, Crying with alive
            // false gives 2130903043.
            switch (state) {
                case 331501: /* Normal */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903046 + shift;
                    break;
                case 331502: /* Love */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903044 + shift;
                    break;
                case 331503: /* Angry */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903040 + shift;
                    break;
                case 331504: /* Crying */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903042 + shift;
                    break;
                case 331506: /* Sick */
                    plantSprites[4] = R.drawable.seed_face_sick;
                    plantSprites[5] = 2130903046 + shift;
                    break;
                case 331507: /* Sleepy */
                    plantSprites[4] = R.drawable.seed_face_sleep;
                    plantSprites[5] = 2130903044 + shift;
                    break;
            }
        }
        else if (part == 5054330) {
            // Bud stage 2 handles slot 4 the same way. Slot 5 comes from 2130903048 to 2130903055,
            // eight above the Bud value for each state, so Normal with alive true gives
            // 2130903054.
            switch (state) {
                case 331501: /* Normal */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903054 + shift;
                    break;
                case 331502: /* Love */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903052 + shift;
                    break;
                case 331503: /* Angry */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903048 + shift;
                    break;
                case 331504: /* Crying */
                    plantSprites[4] = R.drawable.empty_image;
                    plantSprites[5] = 2130903050 + shift;
                    break;
                case 331506: /* Sick */
                    plantSprites[4] = R.drawable.seed_face_sick;
                    plantSprites[5] = 2130903054 + shift;
                    break;
                case 331507: /* Sleepy */
                    plantSprites[4] = R.drawable.seed_face_sleep;
                    plantSprites[5] = 2130903052 + shift;
                    break;
            }
        }
        else if (part == 5054340) {
            // Growing: slot 4 takes one of six p001_g4 face drawables, the same for every plant,
            // and slot 5 comes from 2130903057 to 2130903064. Sick with alive false gives
            // 2130903064.
            switch (state) {
                case 331501: /* Normal */
                    plantSprites[4] = R.drawable.p001_g4_face_normal;
                    plantSprites[5] = 2130903063 + shift;
                    break;
                case 331502: /* Love */
                    plantSprites[4] = R.drawable.p001_g4_face_love;
                    plantSprites[5] = 2130903061 + shift;
                    break;
                case 331503: /* Angry */
                    plantSprites[4] = R.drawable.p001_g4_face_angry;
                    plantSprites[5] = 2130903057 + shift;
                    break;
                case 331504: /* Crying */
                    plantSprites[4] = R.drawable.p001_g4_face_cry;
                    plantSprites[5] = 2130903059 + shift;
                    break;
                case 331506: /* Sick */
                    plantSprites[4] = R.drawable.p001_g4_face_sick;
                    plantSprites[5] = 2130903063 + shift;
                    break;
                case 331507: /* Sleepy */
                    plantSprites[4] = R.drawable.p001_g4_face_sleep;
                    plantSprites[5] = 2130903061 + shift;
                    break;

            }
        }
        else if (part == 5054350) {
            // About to Bloom: slot 5 is chosen by the stageId stored in the first pass rather than
            // by plantId, and slot 4 is moved relative to the getter's value. A stageId of 0, as
            // on a fresh instance called with an unlisted plantId, matches no case and leaves both
            // slots as they were.
            switch (stageId) {
                case groupCode1:
                    switch (state) {
                        case 331501: /* Normal */
                            // The slot-4 offsets are the same in every group and in the Bloom
                            // pass: Normal keeps the value, Love subtracts 1, Angry subtracts 5,
                            // Crying subtracts 4, Sick adds 1 and Sleepy adds 2. If the getter put
                            // 100 in slot 4, Angry leaves 95 and Sleepy leaves 102. The arithmetic
                            // runs on whatever value slot 4 holds, including 0 in the default
                            // array, where Angry gives -5.
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903143 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903141 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903137 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903139 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903143 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903141 + shift;
                            break;
                    }
                    break;
                // The groupCode2 plants (7030003, 7040004, 7120012, 7150015, 7170017, 7220022,
                // 7260050 and 7350035) get slot 5 from 2130903145 to 2130903152. Love with alive
                // false gives 2130903150.
                case groupCode2:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903151 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903149 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903145 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903147 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903151 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903149 + shift;
                            break;
                    }
                    break;
                // The groupCode3 plants (7160016, 7230023 and 7250049) get slot 5 from 2130903121
                // to 2130903128. Sick with alive true gives 2130903127.
                case groupCode3:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903127 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903125 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903121 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903123 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903127 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903125 + shift;
                            break;
                    }
                    break;
                // groupCode4, used by sixteen plants, spans 2130903129 to 2130903136. Crying with
                // alive false gives 2130903132.
                case groupCode4:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903135 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903133 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903129 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903131 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903135 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903133 + shift;
                            break;
                    }
                    break;
                // groupCode5, stored by ten plants from 7140014 to 7360036, uses 2130903065 and
                // 2130903067 for Angry and Crying but 2130903077 and 2130903079 for Love and
                // Normal. Sleepy with alive true gives 2130903077.
                case groupCode5:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903079 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903077 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903065 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903067 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903079 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903077 + shift;
                            break;
                    }
                    break;
                // groupCode6, stored by seven plants, uses 2130903081 and 2130903083 for Angry and
                // Crying and 2130903093 and 2130903095 for Love and Normal. Angry with alive false
                // gives 2130903082.
                case groupCode6:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903095 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903093 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903081 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903083 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903095 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903093 + shift;
                            break;
                    }
                    break;
                // groupCode7, stored by the five type-4 plants from 7320044 to 7360048, uses
                // 2130903097 and 2130903099 for Angry and Crying and 2130903109 and 2130903111 for
                // Love and Normal. Normal with alive true gives 2130903111.
                case groupCode7:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903111 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903109 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903097 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903099 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903111 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903109 + shift;
                            break;
                    }
                    break;
                // groupCode8, stored only by 7270051, uses 2130903069 to 2130903076. Crying with
                // alive true gives 2130903071.
                case groupCode8:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903075 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903073 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903069 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903071 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903075 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903073 + shift;
                            break;
                    }
                    break;
                // groupCode9, stored only by 7180018, uses 2130903085 to 2130903092. Love with
                // alive false gives 2130903090.
                case groupCode9:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903091 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903089 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903085 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903087 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903091 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903089 + shift;
                            break;
                    }
                    break;
                // groupCode10 uses 2130903113 to 2130903120 for plants 7260038, 7270039, 7280040
                // and 7290041. Angry with alive true gives 2130903113.
                case groupCode10:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903119 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903117 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903113 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903115 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903119 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903117 + shift;
                            break;
                    }
                    break;
                // groupCode11 writes the same slot-4 offsets and slot-5 numbers as groupCode10, so
                // at this part 7250037 gets the same values as the groupCode10 plants. Changing
                // one group without the other makes them differ.
                case groupCode11:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903119 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903117 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903113 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903115 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903119 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903117 + shift;
                            break;
                    }
                    break;
                // groupCode12 (plants 7320056 and 7330057) uses 2130903241 to 2130903248, the
                // Fuchsia bloom numbers. Sick with alive false gives 2130903248.
                case groupCode12:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903247 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903245 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903241 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903243 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903247 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903245 + shift;
                            break;
                    }
                    break;
                // groupCode13 (plants 7340058 and 7360060) uses 2130903233 to 2130903240, the
                // Lavender and Balsam bloom numbers. Crying with alive true gives 2130903235.
                case groupCode13:
                    switch (state) {
                        case 331501: /* Normal */
                            plantSprites[4] = plantSprites[4];
                            plantSprites[5] = 2130903239 + shift;
                            break;
                        case 331502: /* Love */
                            plantSprites[4] = plantSprites[4] - 1;
                            plantSprites[5] = 2130903237 + shift;
                            break;
                        case 331503: /* Angry */
                            plantSprites[4] = plantSprites[4] - 5;
                            plantSprites[5] = 2130903233 + shift;
                            break;
                        case 331504: /* Crying */
                            plantSprites[4] = plantSprites[4] - 4;
                            plantSprites[5] = 2130903235 + shift;
                            break;
                        case 331506: /* Sick */
                            plantSprites[4] = plantSprites[4] + 1;
                            plantSprites[5] = 2130903239 + shift;
                            break;
                        case 331507: /* Sleepy */
                            plantSprites[4] = plantSprites[4] + 2;
                            plantSprites[5] = 2130903237 + shift;
                            break;
                    }
                    break;
            }
        }
        else if (part == 5054360) {
            // Bloom: the first switch has already set slot 5 for each plant, so only slot 4 moves
            // here, by the same offsets as at About to Bloom. A Bloom call for an unlisted plantId
            // returns the zero array with only slot 4 changed; for example, Crying gives -4.
            switch (state) {
                case 331501: /* Normal */
                    plantSprites[4] = plantSprites[4];
                    break;
                case 331502: /* Love */
                    plantSprites[4] = plantSprites[4] - 1;
                    break;
                case 331503: /* Angry */
                    plantSprites[4] = plantSprites[4] - 5;
                    break;
                case 331504: /* Crying */
                    plantSprites[4] = plantSprites[4] - 4;
                    break;
                case 331506: /* Sick */
                    plantSprites[4] = plantSprites[4] + 1;
                    break;
                case 331507: /* Sleepy */
                    plantSprites[4] = plantSprites[4] + 2;
            }
        }

        // The caller receives the array built or fetched in this call. For a matched plant, that
        // is the getter's return value with slots 4 and 5 rewritten.
        return plantSprites;
    }
}
