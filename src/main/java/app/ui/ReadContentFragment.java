package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvitro.ulquran.alburhan.R;

import app.data.BookDatabase;

/**
 * Shows one content page with navigation, text actions and night mode. It reads the content id
 * from "content_id" in its arguments and records reading progress in "LastContent".
 */
public final class ReadContentFragment extends android.support.v4.app.Fragment {

    public TextView headingView;
    public TextView contentView;
    public ImageButton nextButton;
    public ImageButton previousButton;
    public ImageButton homeButton;
    public float fontSize;

    public BookDatabase database;
    public int nextContentId;
    public int previousContentId;
    /**
     * 000 is an octal literal for 0, meaning no content has been loaded yet.
     */
    public int contentId = 000;
    public int scrollPosition;
    public long startTime;

    public ReadContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        startTime = System.currentTimeMillis(); //Start counting the mili seconds when page is attached
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the value set in onAttach(), so reading time is measured from this call.
        startTime = System.currentTimeMillis(); //Start counting the mili seconds when page is started
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_read_content, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        database = new BookDatabase(getActivity());

        // Determine the selected font size and night mode indicator from previously saved data
        SharedPreferences prefs = getActivity().getSharedPreferences("Data", Context.MODE_PRIVATE);
        // 15 is used until the user stores a size under "FontSi". setTextSize(float) takes sp
        // units.
        fontSize = prefs.getFloat("FontSi", 15);
        SharedPreferences nightPrefs = getActivity().getSharedPreferences("NightMode", Context.MODE_PRIVATE);
        boolean nightMode = nightPrefs.getBoolean("Mode", false);

        LinearLayout readlayout = (LinearLayout) v.findViewById(R.id.readLinearLayout);
        LinearLayout navigationLayout = (LinearLayout) v.findViewById(R.id.NavigationLinearLayout);

        Bundle bundle = getArguments();

        headingView = (TextView) v.findViewById(R.id.heading_title);
        contentView = (TextView) v.findViewById(R.id.content_detail);

        //set textview size to the size given by user earlier
        contentView.setTextSize(fontSize);
        homeButton = (ImageButton) v.findViewById(R.id.homeButton);
        previousButton = (ImageButton) v.findViewById(R.id.previous_id);
        nextButton = (ImageButton) v.findViewById(R.id.next_id);

        ScrollView scrollView = (ScrollView) v.findViewById(R.id.readScrollView);
        //NightMode
        if(nightMode == true){
            readlayout.setBackgroundColor(Color.parseColor("#C81B1B1B"));
            headingView.setTextColor(Color.parseColor("#FFFFFF"));
            headingView.setBackgroundColor(Color.parseColor("#1B1616"));
            contentView.setTextColor(Color.parseColor("#FFFFFF"));
            homeButton.setImageResource(R.drawable.ic_home_white);
            nextButton.setImageResource(R.drawable.ic_navigate_before_white);
            previousButton.setImageResource(R.drawable.ic_navigate_next_white);
            navigationLayout.setBackgroundColor(Color.parseColor("#1B1616"));
        }

        // Bundle.getInt gives 0 when the key is missing. Every lookup below takes element 0, so
        // this id must exist.
        contentId = bundle.getInt("content_id");

        // Get book that is being displayed
        int bookId = (database.getChapter(contentId).get(0)).bookId;

        // Content marked with "---" shows only its title, centred and enlarged
        if((database.getChapter(contentId).get(0)).content.contains("---")){
            headingView.setVisibility(View.GONE);
            contentView.setGravity(Gravity.CENTER);
            contentView.setPadding(15,30,15,30);
            contentView.setText((database.getChapter(contentId).get(0)).title);
            // Overrides the user's font size for title-only pages.
            contentView.setTextSize(40);
        }else{
            headingView.setText((database.getChapter(contentId).get(0)).title);
            // render the html content and display it
            String content = (database.getChapter(contentId).get(0)).content
                    .replace("\\n", "")
                    .replace("\\r", "")
                    .replace("[b]", "")
                    .replace("[/b]", "");
            contentView.setText(Html.fromHtml(content));
        }

        //Determine when user selects a text.

        contentView.setCustomSelectionActionModeCallback(new SelectionActionCallback(this, contentId, bookId));

        // Show next content when the next button is pressed

        nextButton.setOnClickListener(new NextContentListener(this, bookId, contentId));

        // Show previous content when the previous button is pressed

        previousButton.setOnClickListener(new PreviousContentListener(this, bookId, contentId));

        // Return to book when button is pressed
        homeButton.setOnClickListener(new HomeButtonListener(this, contentId));

        // Track the scroll position
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollPositionListener(this, scrollView));
    }

    @Override
    public void onPause() {
        // Measured from startTime, which onCreate() set last.
        long readingTime = System.currentTimeMillis() - startTime; //Time spent on the Chapter Page until paused
        long second = 20000; //Define 20 seconds for reading Chapter Page
        // Create shared preference to save currently viewed item.
        SharedPreferences lastCont = getActivity().getSharedPreferences("LastContent", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = lastCont.edit();
        // For example, a pause after 25 seconds stores both ids. A pause after 12 seconds clears
        // the whole file, which also removes "CANCLED" and any earlier resume point.
        if (readingTime >= second) { //If reading time is more than 20sec ...
            editor.putInt("content_id", contentId); //Then catch the Chapter ID and Book ID
            editor.putInt("book_id", (this.database.getChapter(contentId).get(0)).bookId);
        } else {
            editor.clear(); //else Clear ["LastContent"]
       }
        // commit() writes before returning, so the values are in place when this call ends.
        editor.commit();//Save/Update current ["LastContent"]
        super.onPause();
    }

    @Override
    public void onStop() {
        // Same rule as onPause(). Keep the two in step, since either one may be the last to write.
        long readingTime = System.currentTimeMillis() - startTime; //Time spent on the Chapter Page until stopped
        long second = 20000; //Define 20 seconds for reading Chapter Page
        // Create shared preference to save currently viewed item.
        SharedPreferences lastCont = getActivity().getSharedPreferences("LastContent", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = lastCont.edit();
        if (readingTime >= second) { //If reading time is more than 20sec ...
            editor.putInt("content_id", contentId); //Then catch the Chapter ID and Book ID
            editor.putInt("book_id", (database.getChapter(contentId).get(0)).bookId);
        } else {
            editor.clear(); //else Clear ["LastContent"]
        }
        editor.commit(); //Save/Update current ["LastContent"]
        super.onStop();
    }
}
