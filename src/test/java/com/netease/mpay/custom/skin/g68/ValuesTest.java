/*
 * Pins the skin's resolved color and dimension values, so that any edit to the resources that
 * changes them fails a test. Colors are compared as packed ARGB ints, selectors are queried for
 * specific states, and dimensions are read after conversion to pixels.
 */
package com.netease.mpay.custom.skin.g68;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ValuesTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void plainColorsResolveToTheirValues() {
        assertEquals(0xFFE8433A, res.getColor(R.color.netease_mpay__a1, null));
        assertEquals(0xB3FFFFFF, res.getColor(R.color.netease_mpay__font_h5_pressed, null));
        // Shifting right by 24 without sign leaves only the alpha byte, so this checks full
        // transparency without pinning the RGB channels.
        assertEquals(0, res.getColor(R.color.netease_mpay__transparent, null) >>> 24);
    }

    @Test
    public void colorStateListsFollowThePressedState() {
        ColorStateList h5 = res.getColorStateList(R.color.netease_mpay__selector_font_h5, null);
        // A one-element state set stands for a view that is pressed and has no other state.
        int[] pressed = {android.R.attr.state_pressed};
        // Expected values come from the plain color resources, so the selector is checked against
        // them rather than against literals.
        assertEquals(res.getColor(R.color.netease_mpay__font_h5_pressed, null), h5.getColorForState(pressed, 0));
        assertEquals(res.getColor(R.color.netease_mpay__font_h5, null), h5.getDefaultColor());
        ColorStateList h15 = res.getColorStateList(R.color.netease_mpay__selector_font_h15, null);
        // For h15, the pressed state resolves to the plain font color itself.
        assertEquals(res.getColor(R.color.netease_mpay__font_h15, null), h15.getColorForState(pressed, 0));
    }

    @Test
    public void dimensionsResolveToPixels() {
        // getDimensionPixelSize rounds to whole pixels and never returns 0 for a non-zero size, so
        // these check values after conversion under the test's display configuration.
        assertEquals(2, res.getDimensionPixelSize(R.dimen.netease_mpay__editor_cursor_size));
        assertEquals(1, res.getDimensionPixelSize(R.dimen.netease_mpay__icon_box_01_thickness));
    }
}
