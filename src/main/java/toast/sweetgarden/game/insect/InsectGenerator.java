/*
 * Builds random spawn rows for insects, one row of eight ints per insect, and draws every value
 * from GlobalState's random source. Each row first rolls a type, then fills size, position and two
 * type-specific values from fixed ranges. For types 3 and 4, the height band depends on the
 * player's rank. A new array is returned on each call.
 */
package toast.sweetgarden.game.insect;

import app.game.GlobalState;

/**
 * Generates spawn values for insects
 */
public class InsectGenerator {

    private final String name;

    /**
     * Constructor
     */
    public InsectGenerator() {
        name = "InsectGenerator";
    }

    /**
     * Generates spawn values for a given number of insects
     * @param numInsects The number of insects
     * @return one row of eight values per insect: type, x, y, width, height,
     *         two type specific values and the start direction (1 or 2)
     */
    public int[][] generateSpawns(int numInsects) {
        // A count of 0 gives an empty array, and a negative count makes the allocation throw
        // NegativeArraySizeException.
        int[][] spawns = new int[numInsects][8];
        for (int ctr = 0; ctr < spawns.length; ctr++) {
        	int insectType = 1;
            // set insect type; type 4 needs slot seven above 3000
            int typeRoll = GlobalState.getGlobalInstance().nextRandom().nextInt(1000);
            // Of the 1000 roll values, 0 to 3 give type 4 when the slot check passes and otherwise
            // fall through to type 2. Rolls 0 to 200 give type 2, 201 to 500 give type 3, and 501
            // to 999 give type 1, so type 1 comes up about half the time.
            if(typeRoll <= 3 && GlobalState.getGlobalInstance().readSlotSeven() > 3000){
            	insectType = 4;
            } else if(typeRoll <= 200){
            	insectType = 2;
            } else if(typeRoll <= 500){
            	insectType = 3;
            } else {
            	insectType = 1;
            }
            if(insectType == 1){
            	spawns[ctr][0] = 1;
            	spawns[ctr][3] = 68;
            	spawns[ctr][4] = 45;
            	// x is drawn so that the right edge stays below 800: for width 68, nextInt(732)
            	// gives 0 to 731.
            	spawns[ctr][1] = GlobalState.getGlobalInstance().nextRandom().nextInt(800-spawns[ctr][3]) + 0;
                // y is 478 minus a 0 to 59 offset minus the height, so a type 1 top lands between
                // 374 and 433.
                spawns[ctr][2] = 478 - GlobalState.getGlobalInstance().nextRandom().nextInt(60) - spawns[ctr][4];
                // For this type, column 5 ranges from 15 to 19 and column 6 from 10 to 48.
                spawns[ctr][5] = GlobalState.getGlobalInstance().nextRandom().nextInt(5) + 15;
                spawns[ctr][6] = GlobalState.getGlobalInstance().nextRandom().nextInt(39) + 10;
                spawns[ctr][7] = GlobalState.getGlobalInstance().nextRandom().nextBoolean()?1:2;
            }
            if(insectType == 2){
            	spawns[ctr][0] = 2;
            	spawns[ctr][3] = 53;
            	spawns[ctr][4] = 73;
            	spawns[ctr][1] = GlobalState.getGlobalInstance().nextRandom().nextInt(800-spawns[ctr][3]) + 0;
                // With height 73, this gives y from 346 to 405.
                spawns[ctr][2] = 478 - GlobalState.getGlobalInstance().nextRandom().nextInt(60) - spawns[ctr][4];
                spawns[ctr][5] = GlobalState.getGlobalInstance().nextRandom().nextInt(5) + 20;
                spawns[ctr][6] = 0;
                spawns[ctr][7] = GlobalState.getGlobalInstance().nextRandom().nextBoolean()?1:2;
            }
            if(insectType == 3){
            	spawns[ctr][0] = 3;
            	spawns[ctr][3] = 70;
            	spawns[ctr][4] = 50;
            	spawns[ctr][1] = GlobalState.getGlobalInstance().nextRandom().nextInt(800-spawns[ctr][3]) + 0;
                // Types 3 and 4 use the same vertical band that InsectSprite picks on each turn:
                // 112 to 291 at rank 0 and 82 to 261 otherwise.
                if(GlobalState.getGlobalInstance().playerRank == 0){
                	spawns[ctr][2] = GlobalState.getGlobalInstance().nextRandom().nextInt(180)+112;
                } else {
                	spawns[ctr][2] = GlobalState.getGlobalInstance().nextRandom().nextInt(180)+82;
                }
                spawns[ctr][5] = GlobalState.getGlobalInstance().nextRandom().nextInt(5) + 15;
                spawns[ctr][6] = 0;
                spawns[ctr][7] = GlobalState.getGlobalInstance().nextRandom().nextBoolean()?1:2;
            }
            if(insectType == 4){
            	spawns[ctr][0] = 4;
            	spawns[ctr][3] = 87;
            	spawns[ctr][4] = 71;
            	spawns[ctr][1] = GlobalState.getGlobalInstance().nextRandom().nextInt(800-spawns[ctr][3]) + 0;
            	if(GlobalState.getGlobalInstance().playerRank == 0){
                	spawns[ctr][2] = GlobalState.getGlobalInstance().nextRandom().nextInt(180)+112;
                } else {
                	spawns[ctr][2] = GlobalState.getGlobalInstance().nextRandom().nextInt(180)+82;
                }
                // Type 4 gets a fixed 120 in column 5 instead of a random value.
                spawns[ctr][5] = 120;
                spawns[ctr][6] = 0;
                spawns[ctr][7] = GlobalState.getGlobalInstance().nextRandom().nextBoolean()?1:2;
            }
        }
        return spawns;
    }
}
