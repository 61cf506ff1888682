/* Stand-in for the support library: c_2 is another name of FragmentTransaction. */
package android.support.v4.app;

public class c_2 extends FragmentTransaction {
    public c_2(h manager) {
        super(manager);
    }
}
