/* Stand-in for the support library: e_2 is another name of Fragment. */
package android.support.v4.app;

public class e_2 extends Fragment {
}
