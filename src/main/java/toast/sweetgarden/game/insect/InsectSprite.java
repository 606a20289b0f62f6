/*
 * Animates one insect that flies left and right, turns past fixed x limits, reacts to hits, and
 * finally falls, bounces and fades before reporting itself finished. update moves the insect each
 * tick while it flies. draw renders the current frame and also advances the frame counter and,
 * once the insect is dying, the fall itself, so animation pace follows draw calls. onKey applies
 * damage: it starts the hit animation and, at zero health, switches to the dying state, which
 * update no longer moves. The circle boundary follows every move, so touch and overlap tests track
 * the sprite.
 */
package toast.sweetgarden.game.insect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.BounceInterpolator;

import java.util.ArrayList;

import toast.sweetgarden.R;
import toast.sweetgarden.game.ui.GameActor;
import app.bitmap.BitmapManager;
import app.game.GlobalState;
import app.input.CircleBoundary;
import app.input.RectBoundary;

/**
 * Flying insect that moves back and forth across the screen, plays a hit
 * animation when struck and falls when its health runs out.
 */
public class InsectSprite implements GameActor {

    /** Collection of rectangular touch boundaries */
    private ArrayList segments        = new ArrayList();

    /** Collection of circular touch boundaries */
    private ArrayList circles         = new ArrayList();

    /**
     * Move frames advance half a frame per draw, so each of the eight images shows for two draws.
     */
    public static int[]   moveFrames    = {R.drawable.insect_buggold_move_1, R.drawable.insect_buggold_move_2, R.drawable.insect_buggold_move_3, R.drawable.insect_buggold_move_4, R.drawable.insect_buggold_move_5, R.drawable.insect_buggold_move_6, R.drawable.insect_buggold_move_7, R.drawable.insect_buggold_move_8};
    /**
     * The hit sequence lists six images twice; at one frame per draw, a hit lasts twelve draws.
     */
    public static int[]   hitFrames     = {R.drawable.insect_buggold_hit_1, R.drawable.insect_buggold_hit_2, R.drawable.insect_buggold_hit_3, R.drawable.insect_buggold_hit_4, R.drawable.insect_buggold_hit_5, R.drawable.insect_buggold_hit_6, R.drawable.insect_buggold_hit_1, R.drawable.insect_buggold_hit_2, R.drawable.insect_buggold_hit_3, R.drawable.insect_buggold_hit_4, R.drawable.insect_buggold_hit_5, R.drawable.insect_buggold_hit_6};
    /**
     * With a single die frame, a frame counter advancing by 0.3 wraps to 0 on every fourth draw
     * (0.3, 0.6, 0.9, 1.2), and finished can only be set on those draws.
     */
    public static int[]   dieFrames     = {R.drawable.insect_buggold_die_1};

    /** progression of animation frames */
    private float                   frame       = 0;

    /** whether the actor is ready for display */
    private boolean                 ready       = false;

    /** whether a touch hit one of the boundaries */
    private boolean                 hovered     = false;

    /** Is the insect dying */
    private boolean                 dying       = false;

    /** whether the actor has died and can be removed from the render list */
    private boolean 				finished 	= false;

    /** Has the insect fallen to the ground */
    private boolean					fallen		= false;

    /** Has the insect dropped */
    private boolean					dropped		= false;

    /** Is the insect being hit */
    private boolean					hit			= false;

    /** The health of the insect */
    private int						health		= 0;

    /** Random size value reported by getBounds */
    private int						size		= 0;

    /** speed of animation frames */
    private float                   frameSpeed  = (float)0.5;

    /**
     * The state of the actor
     * 4939001 == moving left, 4939002 == moving right, 4939005 == dying
     */
    private int                     state       = 4939001;

    /** Previous state of the actor */
    private int						prevState	= 0;

    /** maximum left the insect can go before turning */
    private float					minX		= -200 * GlobalState.getGlobalInstance().scaleMulX;

    /** maximum right the insect can go before turning */
    private float					maxX		= 900 * GlobalState.getGlobalInstance().scaleMulX;

    /** Interpolator to bounce the sprite */
    private BounceInterpolator      bouncer     = new BounceInterpolator();

    /**
     * paint carries the fading alpha and is passed only when drawing the dying frames.
     */
    private Paint					paint		= new Paint();

    private int						alpha		= 255;

    /**
     * fallDistance and dropStartY define the final bounce, which starts 30 scaled units above the
     * point where the fall stopped and ends back there.
     */
    private float					fallDistance	= 0;

    private float					fallProgress	= 0;

    /**
     * fallSpeed grows by 10 percent on each falling draw; as a field initializer it calls
     * scaleHeight before the constructor body runs, so GlobalState's scale must already be set.
     */
    private float					fallSpeed	= scaleHeight(10);

    private float					dropStartY;

    private int						direction;

    private float					speed;

    private float					x;

    private float					y;

    private float					width;

    private float					height;

    /**
     * A hit sets bounceSpeed to 1, and each tick multiplies it by 1.3, lifting the insect faster
     * until a turn sets it to -1.
     */
    private float					bounceSpeed;

    /**
     * bounds is the rectangle every bitmap is stretched into; draw moves it to x, y on each call
     * and keeps its size.
     */
    private RectF					bounds;

    /** Lowest y value the insect is lifted to when it starts falling */
    private float					groundY;


    /**
     * Constructs a new instance
     *
     * @param x0 initial x position, unscaled
     * @param y0 initial y position, unscaled
     * @param healthStart starting health
     * @param startDirection 1 to start moving left, otherwise right
     */
    public InsectSprite(float x0, float y0, float width0, float height0, int healthStart, float groundY0, int startDirection) {
        paint.setAlpha(alpha);
        health = healthStart;
        // About 2 in 100 insects roll a size from 3 to 19; the rest get a size from 3 to 10.
        if(GlobalState.getGlobalInstance().nextRandom().nextInt(100) < 2){
        	size = GlobalState.getGlobalInstance().nextRandom().nextInt(17)+3;
        } else {
        	size = GlobalState.getGlobalInstance().nextRandom().nextInt(8)+3;
        }
        // The starting speed lies between 10 and 35 unscaled units per tick; speeds set after hits
        // and turns lie between 15 and 40.
        speed = 10 + (25 * GlobalState.getGlobalInstance().nextRandom().nextFloat());
        this.x = x0 * GlobalState.getGlobalInstance().scaleMulX;
        this.y = y0 * GlobalState.getGlobalInstance().scaleMulY;
        // Width and height come from the first hit frame's bitmap, so every frame is drawn at that
        // size.
        width = BitmapManager.getInstance().getBitmapWidth(R.drawable.insect_buggold_hit_1);
        height = BitmapManager.getInstance().getBitmapHeight(R.drawable.insect_buggold_hit_1);
        bounds = new RectF(this.x, this.y, this.x+width, this.y+height);
        if(startDirection == 1){
        	state = 4939001;
        } else {
        	state = 4939002;
        }
        // The touch circle sits at the sprite's centre, with a radius of one third of half the
        // width plus half the height; for a 90 by 60 sprite that is (45+30)/3 = 25.
        addArc(((width/2)+this.x), ((height/2)+this.y), (((width/2)+(height/2))/3), 0, 0);
        setDirection(3);
        ready = false;
        // A dying insect that is above this line when the fall begins is snapped down to it before
        // falling further.
        groundY = scaleHeight(150);
    }

    @Override
    public void onEnter() {
    }

    public void addArc(float centreX0, float centreY0, float radius0, float x, float y) {
        CircleBoundary circle = new CircleBoundary(centreX0, centreY0, radius0, x, y);
        circles.add(circle);
    }

    /**
     * Sets an absolute y, scaled when scale is true, and puts the circle centre half the height
     * below it.
     */
    public void setY(float y, boolean scale){
        if(scale){
            this.y = y * GlobalState.getGlobalInstance().scaleMulY;
        } else {
            this.y = y;
        }
        //reposition boundaries
        for(int ctr=0;ctr<segments.size();ctr++){
            ((RectBoundary)(segments.get(ctr))).moveY(this.y);
        }
        for(int ctr=0;ctr<circles.size();ctr++){
            ((CircleBoundary)(circles.get(ctr))).moveY(this.y+height/2);
        }
    }

    @Override
    public void setMode(int numKey) {
    }

    @Override
    public void draw(Canvas canvas, float msThru) {
        // bounds is re-anchored at x, y on every draw, so moves made by update show here; only
        // onKey changes its size.
        bounds.offsetTo(x, y);
        switch(state){
            case 4939001 : {
            	// normal state
            	if(!hit){
            		// Moving left draws the images as stored; the right-moving state below mirrors
            		// them.
            		canvas.drawBitmap(BitmapManager.getInstance().getBitmap(moveFrames[(int)frame], true),
                            null,
                            bounds,
                            null);
            		// animation update
            		frame += frameSpeed;
                    if((int) frame >= moveFrames.length){
                        frame = 0;
                    }
            	// hit state
            	} else {
            		canvas.drawBitmap(BitmapManager.getInstance().getBitmap(hitFrames[(int)frame], true),
                            null,
                            bounds,
                            null);
            		// animation update
            		frame += 1;
                    if((int) frame >= hitFrames.length){
                        frame = 0;
                    }
                    // frame is 0 here only right after the hit sequence wraps; that ends the hit
                    // and picks a new speed from 15 to 40.
                    if(frame == 0){
                    	hit = false;
            			speed = 15 + (25 * GlobalState.getGlobalInstance().nextRandom().nextFloat());
                    }
            	}
            } break;
            case 4939002 : {
            	// normal state
            	if(!hit){
            		canvas.save();
            		// scale(-1, 1) about the centre x of bounds mirrors the sprite horizontally in
            		// place; because the y scale is 1, the vertical pivot argument has no effect.
            		canvas.scale(-1, 1, bounds.left + ((bounds.width())/2), bounds.top + ((bounds.hashCode())/2));
            		canvas.drawBitmap(BitmapManager.getInstance().getBitmap(moveFrames[(int)frame], true),
                            null,
                            bounds,
                            null);
            		canvas.restore();
            		// animation update
            		frame += frameSpeed;
                    if((int) frame >= moveFrames.length){
                        frame = 0;
                    }
            	// hit state
            	} else {
            		canvas.save();
            		canvas.scale(-1, 1, bounds.left + ((bounds.width())/2), bounds.top + ((bounds.hashCode())/2));
            		canvas.drawBitmap(BitmapManager.getInstance().getBitmap(hitFrames[(int)frame], true),
                            null,
                            bounds,
                            null);
            		canvas.restore();
            		// animation update
            		frame += 1;
                    if((int) frame >= hitFrames.length){
                        frame = 0;
                    }
                    if(frame == 0){
                    	hit = false;
            			speed = 15 + (25 * GlobalState.getGlobalInstance().nextRandom().nextFloat());
                    }
            	}
            } break;
            case 4939005 : {
                //fall down, then bounce and fade out
                if(y < scaleHeight(410)-height && !fallen){
                	fallSpeed *= 1.1f;
                	if(y < groundY){
                		y = groundY;
                	} else {
                		y = y+fallSpeed;
                	}
                } else if(!fallen){
                    fallen = true;
                    dropStartY = y - scaleHeight(30);
                    fallDistance = scaleHeight(30);
                } else if(fallen && !dropped){
                    // Alpha drops by 10 per draw during the bounce, for example from 255 to 155
                    // after ten draws.
                    alpha-=10;
                    paint.setAlpha(alpha);
                    // The bounce interpolator carries y from 30 scaled units above the landing
                    // point back down to it with bounces, as fallProgress advances by GlobalState
                    // gravity.
                    y = dropStartY + (fallDistance * bouncer.getInterpolation(fallProgress));
                    if(fallProgress >= 1.0f){
                        dropped = true;
                    } else {
                        fallProgress += GlobalState.getGlobalInstance().gravity;
                    }
                }
                // prevState keeps the facing the insect had when it died, so the left-moving state
                // draws unmirrored and any other state draws mirrored.
                if(prevState == 4939001){
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int)frame], true),
                            null,
                            bounds,
                            paint);
                } else {
                    canvas.save();
                    canvas.scale(-1, 1, bounds.left + ((bounds.width())/2), bounds.top + ((bounds.hashCode())/2));
                    canvas.drawBitmap(BitmapManager.getInstance().getBitmap(dieFrames[(int)frame], true),
                            null,
                            bounds,
                            paint);
                    canvas.restore();
                }
                // animation update
                frame += 0.3f;
                if((int) frame >= dieFrames.length){
                    frame = 0;
                }
                // finished is set only on a draw where frame wraps after the bounce has ended,
                // which is at most four draws later; isFinished reports it.
                if(frame == 0 && dropped){
                    finished = true;
                }
            } break;
        }
    }

    @Override
    public boolean onKey(float damage) {
    	// damage is the tool's hit strength. health is truncated to an int after subtraction.
    	health = (int)(health - damage);
    	// A hit that lands while the hit animation is already running only lowers health; it does
    	// not restart the frames or change speed.
    	if(!hit){
    		hit = true;
    		frame = 0;
    		// A hit slows the insect to 3 and sets bounceSpeed to 1, which makes update lift it
    		// until the next turn.
    		speed = 3;
    		bounceSpeed = 1;
    	}
    	// Death is entered once, because the dying flag stops later hits from overwriting
    	// prevState or resetting frame.
    	if(health <= 0 && !dying){
    		prevState = state;
    		state = 4939005;
    		dying = true;
    		frame = 0;
    		// adjust the y
    		bounds.bottom += scaleHeight(59);
    		moveY(-59, true);
    	}
        return false;
    }

    @Override
    public boolean onTouch(float touchX, float touchY, int action) {
        // A point inside any boundary returns true. The action value is ignored, and no state is
        // kept, because hovered is cleared before returning.
        boolean clicked = false;
        for(int ctr=0;ctr<segments.size();ctr++){
            if(((RectBoundary)(segments.get(ctr))).containsPoint(touchX, touchY)){
                hovered = true;
            }
        }
        for(int ctr=0;ctr<circles.size();ctr++){
            if(((CircleBoundary)(circles.get(ctr))).containsPoint(touchX, touchY)){
                hovered = true;
            }
        }
        if(hovered){
            hovered = false;
            clicked = true;
        }
        return clicked;
    }

    @Override
    public boolean overlaps(RectBoundary rect, CircleBoundary circle) {
        // Each rectangle is tested against rect and each circle against circle; the first
        // intersection found returns true.
        for(int ctr=0;ctr<segments.size();ctr++){
            if(((RectBoundary)(segments.get(ctr))).intersects(rect)){
                return true;
            }
        }
        for(int ctr=0;ctr<circles.size();ctr++){
            if(((CircleBoundary)(circles.get(ctr))).intersects(circle)){
                return true;
            }
        }
        return false;
    }

    @Override
    public int getId() {
        return 9999040;
    }

    @Override
    public void update(float msElapsed) {
        // Only the two flying states move the insect; in the dying state update does nothing and
        // draw handles the fall.
        switch(state){
            //moving left
        	case 4939001 : {
            	// Past minX the insect turns right. It gets a speed from 15 to 40 and a new height
            	// (112 to 291 unscaled at rank 0, 82 to 261 otherwise), and bounceSpeed -1 stops
            	// any hit lift. The move below still runs leftward once on the turning tick.
            	if(x <= minX){
            		//turned
            		frame = 0;
            		state = 4939002;
            		speed = 15 + (25 * GlobalState.getGlobalInstance().nextRandom().nextFloat());
            		if(GlobalState.getGlobalInstance().playerRank == 0){
                    	setY(GlobalState.getGlobalInstance().nextRandom().nextInt(180)+112, true);
                    } else {
                    	setY(GlobalState.getGlobalInstance().nextRandom().nextInt(180)+82, true);
                    }
            		bounceSpeed = -1;
            	}
            	moveX(-speed, true);
            	// A bounceSpeed of 0 multiplies to 0 and moves nothing, so this test and the
            	// strict one in the right-moving state behave alike; after a hit, the lift grows
            	// 1.3, 1.69, 2.197 scaled units per tick.
            	if(bounceSpeed >= 0){
            		bounceSpeed *= 1.3f;
            		moveY(-bounceSpeed, true);
            	}
            } break;
            //moving right
            case 4939002 : {
            	// The right-hand turn mirrors the left one, with the same speed and height ranges.
            	if(x >= maxX){
            		//turned
            		frame = 0;
            		state = 4939001;
            		speed = 15 + (25 * GlobalState.getGlobalInstance().nextRandom().nextFloat());
            		if(GlobalState.getGlobalInstance().playerRank == 0){
                    	setY(GlobalState.getGlobalInstance().nextRandom().nextInt(180)+112, true);
                    } else {
                    	setY(GlobalState.getGlobalInstance().nextRandom().nextInt(180)+82, true);
                    }
            		bounceSpeed = -1;
            	}
            	moveX(speed, true);
            	if(bounceSpeed > 0){
            		bounceSpeed *= 1.3f;
            		moveY(-bounceSpeed, true);
            	}
            } break;
         }
    }

    @Override
    public void reset() {
    }

    public void setDirection(int dir) {
        direction = dir;
    }

    @Override
    public float[] getBounds() {
    	// Returns a new array on each call: centre x, centre y, the random size and a constant 1.
    	float[] bounds;
    	bounds = new float[4];
    	// x
    	bounds[0] = x+(width/2);
    	// y
    	bounds[1] = y+(height/2);
    	bounds[2] = size;
    	bounds[3] = 1;
        return bounds;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public ArrayList getButtons() {
        return segments;
    }

    @Override
    public ArrayList getPanels() {
        return circles;
    }

    @Override
    public boolean isFinished() {
        return finished;
    }

    public float scaleHeight(float num){
        return num * GlobalState.getGlobalInstance().scaleMulY;
    }

    @Override
    public float getOffset() {
        // Returns the bottom of bounds as it stood after the last draw or onKey, not one derived
        // from the current y.
        return bounds.bottom;
    }

    /**
     * Moves the actor along the x axis
     */
    public void moveX(float num, boolean scale){
        // Adds a relative offset, scaled when scale is true, then moves rectangles to the new x
        // and circle centres to x plus half the width.
        if(scale){
            x += num * GlobalState.getGlobalInstance().scaleMulX;
        } else {
            x += num;
        }
        for(int ctr=0;ctr<segments.size();ctr++){
            ((RectBoundary)(segments.get(ctr))).moveX(x);
        }
        for(int ctr=0;ctr<circles.size();ctr++){
            ((CircleBoundary)(circles.get(ctr))).moveX(x+(width/2));
        }
    }

    /**
     * Moves the actor along the y axis
     */
    public void moveY(float num, boolean scale){
        // Works like moveX on the y axis, with circle centres placed at y plus half the height.
        if(scale){
            y += num * GlobalState.getGlobalInstance().scaleMulY;
        } else {
            y += num;
        }
        for(int ctr=0;ctr<segments.size();ctr++){
            ((RectBoundary)(segments.get(ctr))).moveY(y);
        }
        for(int ctr=0;ctr<circles.size();ctr++){
            ((CircleBoundary)(circles.get(ctr))).moveY(y+(height/2));
        }
    }
}
