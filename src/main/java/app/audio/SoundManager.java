/*
 * Plays the game's audio through one shared instance: a single MediaPlayer for background music, a
 * SoundPool for short effects, and the vibrator. Effects are kept in loadedSounds so each resource
 * is loaded once and then replayed by its load id. A first play request loads the sample and parks
 * its volume and loop in pendingPlays, and the load-complete callback plays it from there. Music
 * remembers the last started resource and a saved position, so pauseBgm followed by playBgm on the
 * same track resumes where it stopped. GlobalState flags gate music, vibrateIfEnabled, and effect
 * playback, looping and unloading.
 */
package app.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.HashMap;

import toast.sweetgarden.R;
import app.game.GlobalState;

public class SoundManager
{
    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static SoundManager instance = null;
    /**
     * Static, so every SoundManager object shares this one music player; it is null before the
     * first track is created and after each release.
     */
    private static MediaPlayer bgmPlayer;
    /**
     * -1 means nothing is queued; any other value is played and cleared by playQueuedEffect.
     */
    public int queuedEffect;
    public final String tag;
    /**
     * Position in bgmTracks last chosen by playBgmTrack.
     */
    private int bgmIndex;
    /**
     * Playback position in milliseconds saved by pauseBgm and consumed by the next resuming
     * playBgm.
     */
    private int bgmPosition;
    /**
     * The music resource playBgm should be playing.
     */
    private int bgmResId;
    private Context context;
    private SoundPool soundPool;
    private Vibrator vibrator;

    /**
     * Resource of the player last created or paused. playBgm compares it with bgmResId to choose
     * between starting fresh and resuming. It starts at 0 so the first playBgm always creates a
     * player.
     */
    private int lastBgmResId;

    /**
     * One SoundEntry per effect resource; every lookup is a linear scan by resId.
     */
    private ArrayList loadedSounds;

    /**
     * Maps a SoundPool sample id to {volume, loop} for samples asked to play before they had
     * loaded. The loop slot holds -1 for endless or 0 for once. Both the writer and the load
     * callback lock on the map itself.
     */
    private final HashMap<Integer, float[]> pendingPlays = new HashMap<Integer, float[]>();

    /**
     * Vibration time summed by addVibration until flushVibration spends it.
     */
    private int pendingVibration;

    public static void init()
    {
    }

    public static SoundManager getInstance()
    {
        if (instance == null)
        {
            instance = new SoundManager();
        }
        return instance;
    }

    public SoundManager()
    {
        this.tag = "MediaManager";
        this.polishSounds = new int[] {
        		R.raw.rag_polish_1,
        		R.raw.rag_polish_2,
        		R.raw.rag_polish_3,
        		R.raw.rag_polish_4};
        this.bgmTracks = new int[] {
        		R.raw.bgm_main_hitogo2_gm,
            	R.raw.bgm_rainbow_ss_xg,
            	R.raw.bgm_sunny_sanpo_gm,
            	R.raw.bgm_windmill_bokuyume,
            	R.raw.bgm_moon_t_kioku_gm,
            	R.raw.bgm_morning_today_xg,
            	R.raw.bgm_noon_gts,
            	R.raw.bgm_run_fda,
            	R.raw.bgm_power_minka};
        // At most eight simultaneous effect streams on stream type 3, which is
        // AudioManager.STREAM_MUSIC; the last argument is the sample-rate converter quality.
        this.soundPool = new SoundPool(8, 3, 0);
        // Plays a sample as soon as it has loaded, if a play was parked for it. Removing the entry
        // before playing means each request plays at most once. Status 0 is success, so a failed
        // load just drops its request.
        this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
        {
            public void onLoadComplete(SoundPool pool, int sampleId, int status)
            {
                float[] p;
                synchronized (pendingPlays)
                {
                    p = pendingPlays.remove(sampleId);
                }
                if (p != null && status == 0)
                {
                    // p[1] is turned back into the SoundPool loop count, where -1 repeats until
                    // stopped.
                    pool.play(sampleId, p[0], p[0], 0, (int) p[1], 1.0f);
                }
            }
        });
        this.loadedSounds = new ArrayList();
        this.bgmIndex = 0;
        this.bgmPosition = 0;
        this.bgmResId = R.raw.bgm_main_hitogo2_gm;
        this.lastBgmResId = 0;
        this.pendingVibration = 0;
        this.queuedEffect = -1;
    }

    /**
     * Only changes the target; nothing is heard until the next playBgm.
     */
    public void setBgmResId(int resId)
    {
        this.bgmResId = resId;
    }

    /**
     * Also fetches the system vibrator by its service name, so vibrate needs setContext or
     * setVibrator to have run first.
     */
    public void setContext(Context context)
    {
        this.context = context;
        this.vibrator = (Vibrator) this.context.getSystemService("vibrator");
    }

    public void setVibrator(Vibrator vibrator)
    {
        this.vibrator = vibrator;
    }

    /**
     * Starts or resumes music for bgmResId, and does nothing while the gift flag is off. A
     * resource different from lastBgmResId gets a new player from position 0 with the given
     * looping and volume. The same resource is rebuilt only when it is not playing, and then seeks
     * to bgmPosition. Example: pauseBgm at 42000 ms stores that position and releases the player;
     * the next playBgm on the same resource finds no player, rebuilds it and seeks to 42000.
     */
    public void playBgm(boolean looping, float volume)
    {
        if (!GlobalState.getGlobalInstance().hasGiftFlag())
        {
            return;
        }
        if (this.bgmResId != this.lastBgmResId)
        {
            this.lastBgmResId = this.bgmResId;
            if (bgmPlayer != null)
            {
                bgmPlayer.release();
                bgmPlayer = null;
            }
            // The player is built from GlobalState's application context, not from the context
            // field.
            bgmPlayer = MediaPlayer.create(GlobalState.getGlobalInstance().getAppContext(), this.bgmResId);
            bgmPlayer.setLooping(looping);
            bgmPlayer.setVolume(volume, volume);
            this.bgmPosition = 0;
            bgmPlayer.start();
            return;
        }
        if (this.bgmResId == this.lastBgmResId)
        {
            boolean playing = false;
            // isPlaying on a null player throws; catching that counts it as not playing, which is
            // how a track released by pauseBgm gets rebuilt.
            try
            {
                playing = bgmPlayer.isPlaying();
            } catch (Exception e1)
            {
            }

            if (!playing)
            {
                if (bgmPlayer != null)
                {
                    bgmPlayer.release();
                    bgmPlayer = null;
                }
                // A zero resource falls back to the main theme.
                if (this.bgmResId == 0)
                {
                    this.bgmResId = R.raw.bgm_main_hitogo2_gm;
                }
                bgmPlayer = MediaPlayer.create(GlobalState.getGlobalInstance().getAppContext(), this.bgmResId);
                bgmPlayer.setLooping(looping);
                bgmPlayer.setVolume(volume, volume);
                bgmPlayer.seekTo(this.bgmPosition);
                // The saved position is used once, so a later rebuild without another pause starts
                // from the beginning.
                this.bgmPosition = 0;
                bgmPlayer.start();
            }
        }
    }


    /**
     * One-shot effect at the given volume.
     */
    public boolean playEffect(int resId, float volume)
    {
        return playEffectWithLoop(resId, volume, 0);
    }

    /**
     * Plays an already loaded effect at once and returns true. Otherwise it adds an entry, starts
     * loading and parks the request in pendingPlays, returning false even though the load callback
     * will still play it. Any nonzero loop becomes -1 (endless); zero plays once. With the bonus
     * flag off nothing happens and false is returned.
     */
    public boolean playEffectWithLoop(int resId, float volume, int loop)
    {
        if (GlobalState.getGlobalInstance().hasBonusFlag())
        {
            for (int i = 0; i < this.loadedSounds.size(); i++)
            {
                if (((SoundEntry) this.loadedSounds.get(i)).resId == resId)
                {
                    this.soundPool.play(((SoundEntry) this.loadedSounds.get(i)).loadId, volume, volume, 0, loop != 0 ? -1 : 0, 1.0f);
                    return true;
                }
            }

            this.loadedSounds.add(new SoundEntry(resId, false));
            SoundEntry entry = (SoundEntry) this.loadedSounds.get(this.loadedSounds.size() - 1);
            int loadId = this.soundPool.load(GlobalState.getGlobalInstance().getAppContext(), resId, 1);
            // The load id is the key the load callback receives, so the pending entry is stored
            // under it.
            entry.loadId = loadId;
            synchronized (this.pendingPlays)
            {
                this.pendingPlays.put(loadId, new float[] {volume, loop != 0 ? -1 : 0});
            }
        }
        return false;
    }

    /**
     * Plays bgmTracks[index] looping at volume 0.35. An index at or past the end wraps to 0, so 9
     * with nine tracks plays the first one.
     */
    public void playBgmTrack(int index)
    {
        this.bgmIndex = index;
        if (this.bgmIndex >= this.bgmTracks.length)
        {
            this.bgmIndex = 0;
        }
        this.bgmResId = this.bgmTracks[this.bgmIndex];
        playBgm(true, 0.35f);
    }

    /**
     * Saves the position of a playing track and marks it as the last resource, so a later playBgm
     * with the same resource resumes it. The finally block always releases the player, leaving it
     * null. A stopped player saves nothing, so an earlier bgmPosition stays. A null player throws
     * inside the try; the trace is printed and the method still ends.
     */
    public void pauseBgm()
    {
        try
        {
            if (bgmPlayer.isPlaying())
            {
                this.bgmPosition = bgmPlayer.getCurrentPosition();
                this.lastBgmResId = this.bgmResId;
                bgmPlayer.reset();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        } finally
        {
            if (bgmPlayer != null)
            {
                bgmPlayer.release();
                bgmPlayer = null;
            }
        }
    }

    /**
     * Plays any given resource, looping at volume 0.35, with the same resume rules as playBgm.
     */
    public void playBgmResource(int resId)
    {
        this.bgmResId = resId;
        playBgm(true, 0.35f);
    }

    public int getBgmIndex()
    {
        return this.bgmIndex;
    }

    /**
     * Vibrates for time milliseconds whatever the event flag says.
     */
    public void vibrate(int time)
    {
        this.vibrator.vibrate(time);
    }

    /**
     * Vibrates for the summed time if the event flag allows, then always resets the sum. For
     * example addVibration(30) then addVibration(20) gives one 50 ms vibration.
     */
    public void flushVibration()
    {
        vibrateIfEnabled(this.pendingVibration);
        clearVibration();
    }

    /**
     * Same as vibrate but only while GlobalState's event flag is set.
     */
    public void vibrateIfEnabled(int time)
    {
        if (GlobalState.getGlobalInstance().hasEventFlag())
        {
            this.vibrator.vibrate(time);
        }
    }

    public void clearVibration()
    {
        this.pendingVibration = 0;
    }

    /**
     * Adds to the pending total with no upper bound.
     */
    public void addVibration(int time)
    {
        this.pendingVibration += time;
    }

    /**
     * Stops the spray and charged-coin loops through the stream ids recorded by loopSound; the
     * entries stay loaded, and a later loopSound restarts them.
     */
    public void stopAmbientSounds()
    {
        for (int i = 0; i < this.loadedSounds.size(); i++)
        {
            if (((SoundEntry) this.loadedSounds.get(i)).resId == R.raw.spray_1 ||
                    ((SoundEntry) this.loadedSounds.get(i)).resId == R.raw.sound_coin_charged)
            {
                ((SoundEntry) this.loadedSounds.get(i)).playing = false;
                this.soundPool.stop(((SoundEntry) this.loadedSounds.get(i)).streamId);
            }
        }
    }

    /**
     * Loads a resource without playing it and without checking the bonus flag. Returns true both
     * for a new load and for one already loaded.
     */
    public boolean preloadSound(int resId)
    {
        for (int i = 0; i < this.loadedSounds.size(); i++)
        {
            if (((SoundEntry) this.loadedSounds.get(i)).resId == resId)
            {
                return true;
            }
        }
        this.loadedSounds.add(new SoundEntry(resId, false));
        ((SoundEntry) this.loadedSounds.get(this.loadedSounds.size() - 1)).loadId =
                this.soundPool.load(GlobalState.getGlobalInstance().getAppContext(), resId, 1);
        return true;
    }

    /**
     * Plays the queued effect once through playSfx, then clears the queue back to -1.
     */
    public void playQueuedEffect()
    {
        if (this.queuedEffect != -1)
        {
            playSfx(this.queuedEffect);
            this.queuedEffect = -1;
        }
    }

    /**
     * One-shot effect at fixed volume 0.8.
     */
    public boolean playSfx(int resId)
    {
        return playEffectWithLoop(resId, 0.8f, 0);
    }

    /**
     * The four polishing sounds; playRandomPolish relies on exactly four entries.
     */
    private int[] polishSounds;


    /**
     * Playlist indexed by playBgmTrack; entry 0 is the same resource as the default bgmResId.
     */
    private int[] bgmTracks;


    public void playRandomPolish()
    {
        // nextInt(4) yields 0 to 3, one index per polishSounds entry.
        int idx = GlobalState.getGlobalInstance().nextRandom().nextInt(4);
        playSfx(this.polishSounds[idx]);
    }


    /**
     * Unloads every entry with this resource while the bonus flag is on. After each removal i
     * steps back, so the element shifted into slot i is also checked.
     */
    public void unloadSound(int resId)
    {
        if (GlobalState.getGlobalInstance().hasBonusFlag())
        {
            for (int i = 0; i < this.loadedSounds.size(); i++)
            {
                if (((SoundEntry) this.loadedSounds.get(i)).resId == resId)
                {
                    this.soundPool.unload(((SoundEntry) this.loadedSounds.get(i)).loadId);
                    this.loadedSounds.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Starts an endless loop at full volume and records its stream id for stopSound and
     * stopAmbientSounds. An entry already marked playing is left alone, so repeated calls do not
     * stack streams, and the first match ends the search. An unknown resource is loaded and played
     * straight away in a new entry already marked playing. Nothing happens while the bonus flag is
     * off.
     */
    public void loopSound(int resId)
    {
        if (GlobalState.getGlobalInstance().hasBonusFlag())
        {
            for (int i = 0; i < this.loadedSounds.size(); i++)
            {
                if (((SoundEntry) this.loadedSounds.get(i)).resId == resId)
                {
                    if (!((SoundEntry) this.loadedSounds.get(i)).playing)
                    {
                        ((SoundEntry) this.loadedSounds.get(i)).playing = true;
                        ((SoundEntry) this.loadedSounds.get(i)).streamId =
                                this.soundPool.play(((SoundEntry) this.loadedSounds.get(i)).loadId, 1.0f, 1.0f, 0, -1, 1.0f);
                    }
                    return;
                }
            }
            this.loadedSounds.add(new SoundEntry(resId, true));
            ((SoundEntry) this.loadedSounds.get(this.loadedSounds.size() - 1)).loadId =
                    this.soundPool.load(GlobalState.getGlobalInstance().getAppContext(), resId, 1);
            ((SoundEntry) this.loadedSounds.get(this.loadedSounds.size() - 1)).streamId =
                    this.soundPool.play(((SoundEntry) this.loadedSounds.get(this.loadedSounds.size() - 1)).loadId, 1.0f, 1.0f, 0, -1, 1.0f);
        }
    }

    /**
     * Stops every entry with this resource, without checking the bonus flag; entries stay loaded.
     */
    public void stopSound(int resId)
    {
        for (int i = 0; i < this.loadedSounds.size(); i++)
        {
            if (((SoundEntry) this.loadedSounds.get(i)).resId == resId)
            {
                ((SoundEntry) this.loadedSounds.get(i)).playing = false;
                this.soundPool.stop(((SoundEntry) this.loadedSounds.get(i)).streamId);
            }
        }
    }

    /**
     * Overwrites any effect queued earlier.
     */
    public void setQueuedEffect(int resId)
    {
        this.queuedEffect = resId;
    }
}
