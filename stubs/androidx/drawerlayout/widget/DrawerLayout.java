// Stand-in for AndroidX's DrawerLayout: a FrameLayout whose drawers are the children laid out at a
// side.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides every child whose gravity matches exactly, without animation and without error when
     * none matches. AndroidX slides the drawer closed and throws when no drawer has that gravity.
     */
    public void closeDrawer(int gravity) {
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (((LayoutParams) child.getLayoutParams()).gravity == gravity) {
                child.setVisibility(GONE);
            }
        }
    }
}
