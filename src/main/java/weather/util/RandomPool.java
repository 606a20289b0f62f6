/*
 * Hands out ten Random instances in turn, through a lazily created shared instance or a fresh one
 * from the public constructor.
 */
package weather.util;

import java.util.ArrayList;
import java.util.Random;

public class RandomPool {

    private int index=0;
    private ArrayList pool;

    private static RandomPool instance = null;
    public RandomPool(){
        pool = new ArrayList();
        if(pool.size() > 1)
            return;
        for(int i=0; i<10; i++){
            pool.add(new Random());
        }
    }

    public static RandomPool getInstance(){
        if(instance == null)
            instance = new RandomPool();

        return instance;
    }

    /**
     * Returns 0 to param minus 1; param must be positive, or Random.nextInt throws
     * IllegalArgumentException.
     */
    public int nextInt2(int param) {
        return nextRandom().nextInt(param);
    }

    public Random nextRandom(){
        // Index is advanced before use and wraps at 10, so calls return pool entries 1 through 9,
        // then 0, and repeat.
        if ((++index) >= 10)
            index=0;
        return (Random)(pool.get(index));
    }
}
