/*
 * Checks under Robolectric that the skin's drawables, colors and dimensions load and behave as
 * declared. Selector backgrounds must swap images as the view's state changes. The cursor
 * drawable's width must match its dimension. Every generated id must map back to a resource with
 * the same name and type. Each test reads resources through the application's Resources, so
 * results depend on the resources built into the test.
 */
package com.netease.mpay.custom.skin.g68;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.widget.Button;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDrawable;

@RunWith(RobolectricTestRunner.class)
public class DrawablesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Finds which image a view currently shows: getCurrent picks the state-list child that matches
     * the view's state, and the Robolectric shadow reports the resource id that child was created
     * from.
     */
    private static int shownResId(Button button) {
        return ((ShadowDrawable) Shadow.extract(button.getBackground().getCurrent())).getCreatedFromResId();
    }

    @Test
    public void stateListsShowTheImageOfTheState() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setBackgroundResource(R.drawable.netease_mpay__btn_02);
        assertEquals(R.drawable.netease_mpay__img_btn_02_normal, shownResId(button));
        // Pressing refreshes the drawable state, so the same background now yields its pressed
        // child.
        button.setPressed(true);
        assertEquals(R.drawable.netease_mpay__img_btn_02_pressed, shownResId(button));

        button.setBackgroundResource(R.drawable.netease_mpay__btn_pay_02);
        button.setEnabled(false);
        assertEquals(R.drawable.netease_mpay__img_pay_btn_02_disable, shownResId(button));
    }

    @Test
    public void editorCursorIsAsWideAsItsDimension() {
        assertEquals(res.getDimensionPixelSize(R.dimen.netease_mpay__editor_cursor_size),
                res.getDrawable(R.drawable.netease_mpay__editor_cursor, null).getIntrinsicWidth());
    }

    @Test
    public void everyIdResolvesToItsNamedResource() throws IllegalAccessException {
        // Walks every nested R class by reflection; each public static int field is a resource id,
        // read with a null instance.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Entry and type names must match the field and class names, which catches an id
                // that resolves to a different resource.
                assertEquals(field.getName(), res.getResourceEntryName(id));
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                if (type == R.drawable.class) {
                    assertNotNull(field.getName(), res.getDrawable(id, null));
                } else if (type == R.color.class) {
                    assertNotNull(field.getName(), res.getColorStateList(id, null));
                } else {
                    // Any other type is treated as a dimension; getDimension throws if the id is
                    // not one, which fails the test.
                    res.getDimension(id);
                }
            }
        }
    }
}
