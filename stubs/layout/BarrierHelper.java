/* Stand-in for the constraint layout solver's barrier widget: the two settings that Barrier hands on. */
package layout;

public class BarrierHelper {
    public boolean allowsGoneWidget;
    public int barrierType;
}
