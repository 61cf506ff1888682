/*
 * A hidden constraint-layout helper that owns a solver barrier widget. init creates the widget,
 * and setType sets it to a type resolved for the layout direction.
 */
package widget;

import android.content.Context;
import android.support.constraint.ConstraintHelper;
import android.util.AttributeSet;

public final class Barrier extends ConstraintHelper {
    public android.support.constraint.solver.widgets.Barrier barrierWidget;
    public int resolvedType;
    public int type;

    public Barrier(Context context) {
        super(context);
        // Starts as GONE, so the helper itself takes no space and is not drawn.
        super.setVisibility(GONE);
    }

    @Override
    public final void init(AttributeSet attrs) {
        this.barrierWidget = new android.support.constraint.solver.widgets.Barrier();
        // The widget is stored in the base class field mHelperWidget, so the helper machinery
        // works on this barrier.
        mHelperWidget = this.barrierWidget;
        this.validateParams();
    }

    public int getType() {
        return this.type;
    }

    /**
     * barrierWidget is assigned only in init(), so this and setType must run after init().
     */
    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.barrierWidget.setAllowsGoneWidget(allowsGoneWidget);
    }

    /**
     * type keeps the requested value, while resolvedType is what reaches the widget. In
     * right-to-left layouts 5 becomes 1 and 6 becomes 0. In other layouts 5 becomes 0 and 6
     * becomes 1, and any other value passes through unchanged.
     */
    public void setType(int type) {
        this.type = type;
        this.resolvedType = type;

        // Types 5 and 6 resolve differently depending on the layout direction
        if (LAYOUT_DIRECTION_RTL == this.getResources().getConfiguration().getLayoutDirection()) {
            if (this.type == 5) {
                this.resolvedType = 1;
            } else if (this.type == 6) {
                this.resolvedType = 0;
            }
        } else if (this.type == 5) {
            this.resolvedType = 0;
        } else if (this.type == 6) {
            this.resolvedType = 1;
        }

        this.barrierWidget.setBarrierType(this.resolvedType);
    }
}
