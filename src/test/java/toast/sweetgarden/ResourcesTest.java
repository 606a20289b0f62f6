/*
 * Checks that layouts and resource ids hold what the app's code expects, without running that
 * code. Layouts are inflated and each looked-up view is tested against the class the code casts it
 * to. Ids the code computes by arithmetic are inflated, decoded or named to prove they land on the
 * intended resource. A layout or drawable change that breaks one of these casts or offsets fails
 * here rather than in the running app.
 */
package toast.sweetgarden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private View inflate(int id) {
        // Inflating with a null parent returns the bare root of the layout.
        return LayoutInflater.from(ctx).inflate(id, null);
    }

    private static void is(View root, Class<?> type, int... ids) {
        for (int id : ids) {
            // isInstance is false for null, so an id missing from the layout fails as surely as a
            // view of the wrong type.
            assertTrue(type.isInstance(root.findViewById(id)));
        }
    }

    @Test
    public void namedLayoutsHoldTheViewsTheCodeCasts() {
        View v = inflate(R.layout.start_layout);
        is(v, TextView.class, R.id.start_sign_up_text_1, R.id.start_sign_up_text_2);
        is(v, LinearLayout.class, R.id.agreement_layout, R.id.load_layout, R.id.manual_first_layout);
        is(v, FrameLayout.class, R.id.manual_main_layout, R.id.manual_layout, R.id.manual_button);
        is(v, EditText.class, R.id.editText_Id, R.id.editText_recommend);
        is(v, Button.class, R.id.agree_btn, R.id.save_user_button, R.id.manual_first_button, R.id.manual_first_qna_button);
        is(v, CheckBox.class, R.id.agree_check);
        is(v, ImageView.class, R.id.manual_view);
        is(v, ImageButton.class, R.id.manual_left_btn, R.id.manual_right_btn);
        for (int id : new int[] {R.id.agreement_layout, R.id.agree_btn, R.id.load_layout, R.id.manual_first_layout,
                R.id.manual_layout, R.id.manual_button}) {
            // Each of these must start hidden with GONE; the launcher reveals them step by step,
            // as StartActivityTest drives.
            assertEquals(View.GONE, v.findViewById(id).getVisibility());
        }
        // StartActivity sets LinearLayout.LayoutParams on the manual buttons
        assertTrue(v.findViewById(R.id.manual_first_button).getParent() instanceof LinearLayout);

        v = inflate(R.layout.start_manual_layout);
        is(v, FrameLayout.class, R.id.manual_layout_from_game, R.id.manual_button_from_game);
        is(v, ImageView.class, R.id.manual_view_from_game);
        is(v, ImageButton.class, R.id.manual_left_btn_from_game, R.id.manual_right_btn_from_game);

        v = inflate(R.layout.tsdialog);
        is(v, TextView.class, R.id.title, R.id.message);
        is(v, Button.class, R.id.positiveButton, R.id.negativeButton);
        is(v, LinearLayout.class, R.id.content);
        // DialogBuilder casts getText to String: no markup
        ((TextView) v.findViewById(R.id.message)).setText((String) ctx.getText(R.string.dialog_garden_exit));

        is(inflate(R.layout.more_list_layout), ListView.class, R.id.more_list_view);
        v = inflate(R.layout.more_list_item);
        is(v, TextView.class, R.id.news_entry_title, R.id.news_entry_subtitle);
        is(v, ImageView.class, R.id.news_entry_icon);

        // The empty widget layout is applied through RemoteViews, as a widget host builds it, and
        // must give a FrameLayout for the animation layout id.
        RemoteViews rv = new RemoteViews(ctx.getPackageName(), R.layout.empty_widget);
        is(rv.apply(ctx, null), FrameLayout.class, R.id.widget_animation_Layout);
        assertEquals("", ctx.getString(R.string.empty));
    }

    @Test
    public void numericIdsResolveAsTheCodeComputesThem() {
        // PlantImages: Bloom Normal of the first plant, 2130903261 (+1 when the animation is off)
        for (int shift = 0; shift <= 1; shift++) {
            // Both the computed id and the id plus one are inflated, one for each animation
            // setting.
            FrameLayout frame = (FrameLayout) View.inflate(ctx, 2130903261 + shift, null);
            // GameMainActivity.loadFrame drops these four, then casts what is left
            frame.removeView(frame.getChildAt(0));
            frame.removeView(frame.getChildAt(1));
            frame.removeView(frame.getChildAt(9));
            frame.removeView(frame.getChildAt(10));
            // What remains must hold ImageViews at 0 and 6 with five LinearLayouts between, each
            // led by an ImageView; the fifth one's ImageView is the face view.
            assertTrue(frame.getChildAt(0) instanceof ImageView && frame.getChildAt(6) instanceof ImageView);
            for (int ix = 1; ix <= 5; ix++) {
                assertTrue(((LinearLayout) frame.getChildAt(ix)).getChildAt(0) instanceof ImageView);
            }
            assertEquals(R.id.widget_view_plant_face, ((LinearLayout) frame.getChildAt(5)).getChildAt(0).getId());
            // The same layout must also apply through RemoteViews with the plant head image set on
            // it.
            RemoteViews rv = new RemoteViews(ctx.getPackageName(), 2130903261 + shift);
            rv.setImageViewResource(R.id.widget_view_plant_head, R.drawable.p001_g6_head_tulipared);
            rv.apply(ctx, null);
        }
        // DataManager.getWidgetImageIds: field background, level 2
        Bitmap bg = BitmapFactory.decodeResource(ctx.getResources(), 2130837738 + 2 - 1);
        assertEquals(800, bg.getWidth());
        assertEquals(480, bg.getHeight());
        // PlantImages.resolveFrames: Angry is face_normal - 5, Sleepy is face_normal + 2
        Resources res = ctx.getResources();
        // Entry names confirm the offsets from face_normal. Adding or renaming drawables near
        // these entries can move the ids and fail these lines.
        assertEquals("p001_g5_face_angry_tulipared", res.getResourceEntryName(R.drawable.p001_g5_face_normal_tulipared - 5));
        assertEquals("p060_g6_face_sleep_balsam", res.getResourceEntryName(R.drawable.p060_g6_face_normal_balsam + 2));
    }
}
