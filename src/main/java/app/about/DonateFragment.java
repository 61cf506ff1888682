/*
 * Shows a fixed title and a fixed block of donation and contact text on the donate screen. The
 * detail text uses the font size that the settings seek bar saves. onViewCreated reads that size
 * from the "Data" preferences, looks up both text views, fills them and attaches a selection
 * callback.
 */
package app.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvitro.ulquran.alburhan.R;

public final class DonateFragment extends Fragment {
    public TextView titleView, detailView;
    public final String title = "تعاون کی اپیل";
    /**
     * The text is set as-is on detailView in onViewCreated; each line is separated by a newline.
     */
    public final String detailText = "اس سلسلہ کو جاری رکھنے کے لئے علمی مواد، مشورہ اور مالی تعاون کی بھی درخواست کی جاتی ہے۔\u0650\n" +
            "منجانب :احمد مثالی\n" +
            "بانی مرکز نمونہ\n" +
            "موبائل نمبر :03000000000\n" +
            "ایمیل:info@donate.example\n" +
            "PK 00 BANK 0000 0000 0000 0000\n" +
            "ACCOUNT NO 0000 0000000000\n" +
            "EXAMPLE FOUNDATION\n";

    public float fontSize;

    public DonateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_donate_us, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable  Bundle savedInstanceState) {

        // Reads the same "Data"/"FontSi" entry that FontSizeListener writes, falling back to 15
        // when nothing has been saved yet. Only the detail text is resized; the title keeps its
        // layout size.
        fontSize = (getActivity().getSharedPreferences("Data", Activity.MODE_PRIVATE)).getFloat("FontSi",15);

        titleView = view.findViewById(R.id.DONATE_about_title);
        detailView = view.findViewById(R.id.DONATE_about_detail);
        detailView.setText(detailText);
        titleView.setText(title);
        detailView.setTextSize(fontSize);
        // Text selection on the detail view is routed through TextSelectionCallback, which is
        // given this fragment.
        detailView.setCustomSelectionActionModeCallback(new TextSelectionCallback(this));

    }

}
