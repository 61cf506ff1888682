/*
 * Shows an about screen: it inflates a fixed layout, fills its text views from constant strings,
 * and sizes the long detail text from a float stored in the "Data" preferences. onCreate runs
 * before onCreateView and onViewCreated, so the "VisitedFirst" flag is written before any view
 * exists. sendEmail builds a plain-text send intent with a fixed recipient and subject. When an
 * activity whose package ends with ".gm" or whose class name contains "gmail" is installed,
 * sendEmail pins the intent to it. The image button's click handler is a SendEmailListener built
 * with this fragment.
 */
package app.about;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.jalvitro.ulquran.alburhan.R;
import java.util.List;

public final class AboutAuthorFragment
  extends Fragment
{
  public TextView detailOfAuthor;
  public TextView emailTextView;
  public ImageButton emailbutton;
  /**
   * Set in onViewCreated from the stored "FontSi" value and applied only to the detail text view,
   * not to the name or email views.
   */
  public float fontSize;
  public TextView nameOfAuthor;
  public final String nameOfAuthorString = "تفسیر البرھان اردو";
  public final String threeEmail = "ہمیں ایمیل کرنے کیلئے جی میل کے بٹن پر کلک کریں\ncontact@mail.example";
  public final String detailOfAuthorString = "بقلم مولانا ڈاکٹر احمد نمونہ\nالحمد للہ ادارہ ’’مثالی علم‘‘ کی جانب سے ایک اہم پیشکش تفسیر ’’البرھان فی تفسیر القرا\u0653ن‘‘اب انڈروئیڈ ایپ کی صورت میں پیش خدمت ہے۔ یہ تفسیر عل\u0651امہ ثق\u06c3 محدث سی\u0651د ہاشم بن سی\u0651د سلیمان بن سی\u0651د اسماعیل بن سی\u0651دعبدالجواد حسینی بحرانی کی سعی\u0654 جمیلہ کا ثمر\u0650عظیم ہے۔ جس کا ا\u064fردو ترجمہ مولانا کامل فاروقی صاحب نے کیا ہے۔ جبکہ’’ روشن راہ فاؤنڈیشن ‘‘نے اس کی اشاعت کی سعادت حاصل کی۔\nاس تفسیر کی ایک خصوصیت یہ ہے کہ اس میں ایک ا\u0653یت کی تفسیر میں مختلف اسناد کے ساتھ مختلف کتب سے ا\u0653ئمہ\u0611 کی احادیث کو نقل کیا گیا ہے۔ بعض اوقات اس میں ایسی روایات ذکر ہوئی ہیں کہ جن کو اسرار\u0650 ا\u0653ل\u0650 محمد \u0611 کہا جاتا ہے۔ لہ\u0670ذا ضروری نہیں ہے کہ ہرحدیث ا\u0653پ کو سمجھ ا\u0653ئے۔ ان کا انکار نہ کرنا بلکہ ان کو ا\u0653ئمہ\u0611  کی طرف رد کردینا ہماری ذمہ داری ہے۔\nادارہ مثالی علم نے تعلیمات دین کو با\u0653سانی مومنین تک پہنچانے کے لئے پیغام  قرا\u0653ن و اہل بیت \u0611 کی ڈجیٹل نشر و اشاعت کا سلسلہ شروع کیا ؛ یہ انڈروئیڈ ایپ اسی متبرک سلسلے کی ایک اہم کڑی ہے۔ ہمیں نہایت خوشی ہو رہی ہے کہ پہلی بار ایسا مواد اردو زبان مومنین کی خدمت میں پیش کر رہے ہیں، اس ایپ میں ا\u0653پ  کسی بھی ا\u0653یت کے ذیل میں وارد شدہ روایات کو فقط ایک کلک پر مطالعہ کر سکتے ہیں ساتھ ہی تلاش، کپی اور شیئر جیسی سہولیات سے بھی مستفید ہو سکتے ہیں۔ \nہم اراکین روشن راہ فاؤنڈیشن، لاہورمخصوصا جناب فاضل نوری کے تہ دل سے ممنون و مشکور ہیں جنہوں نے اس ایپ کا مواد فراہم کیا۔ ان کے لئے دعاگو ہیں کہ وہ دین کی نشر و اشاعت میں کوشاں رہیں۔ہم خواہشمند ہیں کہ وہ ہمارے ساتھ اسی طرح تعاون کرتے رہیں تاکہ ادارہ مثالی علم اور روشن راہ فاؤنڈیشن کے تعاون سے اس طرح کی مزید خدمات جاری رہیں ۔ ان شاء اللہ!\nہمیں امید ہے کہ ادارہ کی یہ پیشکش علماء، طلباء اور مبلغین کے ساتھ عام مومنین کے لئے انتہائی مفید ہوگی۔ادارہ کی ترقی کے ساتھ تفسیر کے مرحوم مولف،مترجم کے مرحومین، ادارہ مثالی علم و روشن راہ فاؤنڈیشن کے مرحوم اراکین مخصوصا علامہ ثاقب جمال\u0612 اور اس ایپ میں تعاون کرنے والوں کے مرحومین مخصوصا نسرین اختر بنت رشید اقبال زوجہ کریم بخش ؛ کریم بخش ابن رحیم بخش اور جاوید بخش ابن کریم بخش  کیلئے سورہ فاتحہ کی درخواست ہے۔\nساتھ ہی اس سلسلہ کو جاری رکھنے کے لئے علمی مواد، مشورہ اور مالی تعاون کی بھی درخواست کی جاتی ہے۔\nمنجانب :مولانا ڈاکٹر احمد نمونہ\nبانی ادارہ مثالی علم\nموبائل نمبر :03000000000\nایمیل:contact@mail.example\nPK 00 BANK 0000 0000 0000 0000\nACCOUNT NO 0000 0000000000\nSAMPLE INSTITUTE\n";

  @Override
  public final void onAttach(Context cntext)
  {
    super.onAttach(cntext);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState)
  {
    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself; attaching here as well would give the view a parent before that happens.
    return layoutInflater.inflate(R.layout.fragment_about_author, parent, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    // Mode 0 is private mode. When "FontSi" has never been stored, the size falls back to 15,
    // which setTextSize reads as scaled pixels.
    SharedPreferences Fontsize = getActivity().getSharedPreferences("Data", 0);
    fontSize = Fontsize.getFloat("FontSi", 15.0F);

    nameOfAuthor = (TextView)view.findViewById(R.id.name_of_author);
    detailOfAuthor = (TextView)view.findViewById(R.id.detailOfAuthor);
    ImageView imageshei = (ImageView)view.findViewById(R.id.altafSheikhPic);
    emailbutton = ((ImageButton)view.findViewById(R.id.EmailButton));
    emailTextView = ((TextView)view.findViewById(R.id.EmailsText));
    nameOfAuthor.setText(nameOfAuthorString);
    detailOfAuthor.setTextSize(fontSize);
    detailOfAuthor.setText(detailOfAuthorString);
    emailTextView.setText(threeEmail);

    emailbutton.setOnClickListener(new SendEmailListener(this));
  }

  public final void sendEmail() {
    String[] TO = { "contact@mail.example" };
    Intent emailIntent = new Intent("android.intent.action.SEND");
    emailIntent.putExtra("android.intent.extra.EMAIL", TO);
    emailIntent.putExtra("android.intent.extra.SUBJECT", "FROM Tafseer Al Burhan Urdu Book Android App");
    // The type has to be set before the query below, because queryIntentActivities matches
    // activities on the MIME type as well as the SEND action.
    emailIntent.setType("text/plain");

    // Prefer the Gmail app when one can handle the intent
    PackageManager pm = getActivity().getPackageManager();
    // Flags of 0 ask for every activity that accepts this text/plain SEND intent, with no extra
    // filtering.
    List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
    ResolveInfo best = null;
    // The loop does not break on a match, so when several activities qualify, the last one in the
    // returned list wins.
    for (ResolveInfo info : matches) {
      if ((info.activityInfo.packageName.endsWith(".gm")) || (info.activityInfo.name.toLowerCase().contains("gmail"))) {
        best = info;
      }
    }
    // With no match, including when the list is empty, the intent keeps no explicit component and
    // the system resolves it as an ordinary implicit SEND.
    if (best != null) {
      emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
    }
    getActivity().startActivity(emailIntent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Remember that the app has been opened once
    SharedPreferences pref = getActivity().getSharedPreferences("VisitedFirst", 0);
    // A missing key reads as false, so only the first run writes the flag; later runs find true
    // and skip the write.
    boolean isLaunchFirstTime = pref.getBoolean("VISITED", false);
    if (!isLaunchFirstTime) {
      SharedPreferences.Editor editor = pref.edit();
      editor.putBoolean("VISITED", true);
      // commit writes synchronously and returns whether it succeeded, unlike apply, which writes
      // in the background.
      editor.commit();
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
  }
}
