/*
 * The settings screen: it marks the screen as visited, loads the saved font size, night mode,
 * notification flag and last-read position, and wires each control to a listener class that holds
 * a reference back to this fragment. Those listeners read and write the public view fields and
 * fontSize directly, so the fields must be assigned in onViewCreated before any listener fires.
 * Switch states and seek bar progress are restored before their listeners are attached, so
 * restoring does not trigger writes or toasts.
 */
package app.about;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.jalvitro.ulquran.alburhan.R;

import app.data.BookDatabase;

public final class SettingsFragment extends Fragment {

    public SeekBar fontSeekBar;
    public Switch nightModeSwitch,notificationSwitch;
    public TextView sampleText,lastReadingLabel;
    public Button lastReadingButton;
    public ImageView forumImage,playStoreImage,sskgImage,donateImage;
    public CardView settingCard;
    public float fontSize ;

    public SettingsFragment() { }

    /**
     * Replaces the activity's fragment_container with the given fragment and records the change on
     * the back stack, so back returns here. The donate, forum and other image listeners route
     * their navigation through this method.
     */
    public void openFragment(Fragment fragment, boolean present_on_stack)
    {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferencesVisitedSecond;
        SharedPreferences.Editor editorVisitedSecond;

        // Sets "VisitedSecond"/"VISITED" to true the first time the fragment is created; later
        // creations find it already true and skip the write.
        sharedPreferencesVisitedSecond = getActivity().getSharedPreferences("VisitedSecond",Context.MODE_PRIVATE);
        boolean isVisited = sharedPreferencesVisitedSecond.getBoolean("VISITED",false);

        if(!isVisited) {
            editorVisitedSecond = sharedPreferencesVisitedSecond.edit();
            editorVisitedSecond.putBoolean("VISITED", true);
            editorVisitedSecond.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable  Bundle savedInstanceState) {

        BookDatabase bookDatabase = new BookDatabase(getActivity());

        SharedPreferences sharedPreferences,sharedPreferencesNightMode,sharedPreferencesLastReading;

        sharedPreferences = (getActivity()).getSharedPreferences("Data", Context.MODE_PRIVATE);
        // Default of 15 matches DonateFragment, so both screens agree when nothing is saved yet.
        fontSize = sharedPreferences.getFloat("FontSi",15);

        sharedPreferencesNightMode = (getActivity()).getSharedPreferences("NightMode",Context.MODE_PRIVATE);

        sharedPreferencesLastReading = (getActivity()).getSharedPreferences("LastContent",Context.MODE_PRIVATE);

        // A missing "CANCLED" value reads as true, which leaves the notification switch unchecked.
        boolean checked = sharedPreferencesLastReading.getBoolean("CANCLED",true);
        boolean isnightMode = sharedPreferencesNightMode.getBoolean("Mode",false);

        fontSeekBar = view.findViewById(R.id.seekbarSettingFont);
        sampleText = view.findViewById(R.id.SampleTextId);
        nightModeSwitch = view.findViewById(R.id.switchNightMode);
        lastReadingButton = view.findViewById(R.id.ButtonLastReading);
        lastReadingLabel = view.findViewById(R.id.LabelLastReadingInSetting);
        forumImage = view.findViewById(R.id.ImageForum);
        playStoreImage = view.findViewById(R.id.ImagePlaystore);
        sskgImage = view.findViewById(R.id.ImageSSKG);
        donateImage = view.findViewById(R.id.DonateUs);
        notificationSwitch = view.findViewById(R.id.switchNotification);

        sampleText.setTextSize(fontSize);

        // The switch is set before NotificationListener is attached at the end of this method, so
        // restoring it does not rewrite the preference or show a toast.
        if(!checked)
        {
            notificationSwitch.setChecked(true);
        }

        // settingCard must be assigned here before night mode is applied below and before
        // NightModeListener can use it.
        settingCard = view.findViewById(R.id.CardSetting);

        if(isnightMode)
        {
            settingCard.setCardBackgroundColor(Color.parseColor("#C81B1B1B"));
            sampleText.setTextColor(Color.parseColor("#FFFFFF"));

        }

        forumImage.setOnClickListener(new ForumClickListener(this));

        donateImage.setOnClickListener(new DonateClickListener(this));

        sskgImage.setOnClickListener(new SskgClickListener(this));

        playStoreImage.setOnClickListener(new PlayStoreClickListener(this));

        // Both ids default to 0 when nothing has been read, which selects the hidden branch below.
        int lastReadingId = sharedPreferencesLastReading.getInt("content_id",0);
        int bookId = sharedPreferencesLastReading.getInt("book_id",0);

        if(bookId > 0)
        {
            // The button label is built as the chapter title followed by the book title in
            // parentheses, taking the first row of each lookup.
            String bookTitle =  bookDatabase.getBook(bookId).get(0).title;
            String title = bookDatabase.getChapter(lastReadingId).get(0).title+" ("+bookTitle+")";
            lastReadingButton.setText(title);
            lastReadingButton.setOnClickListener(new LastReadingClickListener(this,lastReadingId));
        }
        else
        {
            // With no saved book, the label and button are removed from the layout rather than
            // left empty.
            lastReadingLabel.setVisibility(View.GONE);
            lastReadingButton.setVisibility(View.GONE);
        }

        // The switch is checked before its listener is attached, so restoring it does not re-save
        // the state or show a toast.
        if(isnightMode)
            nightModeSwitch.setChecked(true);
        nightModeSwitch.setOnCheckedChangeListener(new NightModeListener(this));

        notificationSwitch.setOnCheckedChangeListener(new NotificationListener(this));

        // The float size is truncated to an int for the bar, for example 15.0 becomes 15. Setting
        // progress before attaching FontSizeListener avoids a callback during restore.
        fontSeekBar.setProgress((int) fontSize);
        fontSeekBar.setOnSeekBarChangeListener(new FontSizeListener(this));

    }

}
