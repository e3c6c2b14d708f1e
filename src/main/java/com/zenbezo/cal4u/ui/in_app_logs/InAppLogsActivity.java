/*
 * Shows the latest server log file in a scrollable text view and lets the user jump to the top or
 * bottom, search, and share it. onCreate loads the text into logText before wiring listeners,
 * because the search listener reads logText. Typing a query rebuilds the view as HTML with every
 * case-insensitive match in bold red and scrolls to the first match's line. Sharing sends a zip
 * file URI from CALStorageUtil through a chooser.
 */
package com.zenbezo.cal4u.ui.in_app_logs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.databinding.ActivityInappLogsLayoutBinding;
import com.zenbezo.cal4u.utils.CALStorageUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class InAppLogsActivity extends AppCompatActivity {

    public ActivityInappLogsLayoutBinding binding;
    public String logText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inapp_logs_layout);

        showLogs();

        setupListeners();
    }

    private void setupListeners() {
        binding.closeBtn.setOnClickListener(this::onCloseClicked);
        binding.topBtn.setOnClickListener(this::onScrollTopClicked);
        binding.bottomBtn.setOnClickListener(this::onScrollBottomClicked);
        binding.sendBtn.setOnClickListener(this::onShareClicked);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Clearing the query sets the view back to its current text with the highlight tag
                // strings removed.
                if (newText.length() == 0) {
                    String initialText = binding.logsTv.getText().toString().replace("<b><font color='red'>", "").replace("</font>", "").replace("</b>", "");
                    binding.logsTv.setText(initialText);
                } else {
                    // Highlight every match and scroll to the line of the first one
                    if (StringUtils.containsIgnoreCase(logText, newText)) {
                        // Offsets are taken from logText, and the line is looked up in the view's
                        // layout before the text is replaced, so the scroll target is fixed first.
                        int startIndex = StringUtils.indexOfIgnoreCase(logText, newText);
                        int lineIndex = binding.logsTv.getLayout().getLineForOffset(startIndex);
                        String highlighted = "<b><font color='red'>" + toHtml(newText) + "</font></b>";
                        StringBuilder newQueryText = new StringBuilder();
                        int from = 0;
                        int match = startIndex;
                        // Copies the text between matches and wraps each match. For logText
                        // "abcAbc" and query "bc", matches at 1 and 4 give "a", highlight, "A",
                        // highlight, then an empty tail from offset 6.
                        while (match >= 0) {
                            newQueryText.append(toHtml(logText.substring(from, match))).append(highlighted);
                            from = match + newText.length();
                            match = StringUtils.indexOfIgnoreCase(logText, newText, from);
                        }
                        newQueryText.append(toHtml(logText.substring(from)));
                        binding.logsTv.setText(Html.fromHtml(newQueryText.toString()));
                        binding.scrollView.scrollTo(0, binding.logsTv.getLayout().getLineTop(lineIndex));
                    }
                }
                // Returning false leaves the SearchView's default handling in place; a query with
                // no match leaves the view unchanged.
                return false;
            }
        });
    }

    /**
     * Escapes HTML special characters so log content is not read as markup, and turns newlines
     * into <br> since Html.fromHtml would otherwise fold them into spaces.
     */
    private static String toHtml(String text) {
        return TextUtils.htmlEncode(text).replace("\n", "<br>");
    }

    private void showLogs() {
        loadLogFile();
        binding.logsTv.setText(logText);
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private void shareLogs() {
        Intent intent = createShareIntent("", "Subject", "Body");

        ArrayList<Uri> uris = new ArrayList<>();
        Uri zipFile = CALStorageUtil.getZipFileToShare();
        // Without a zip file the method returns before any chooser is shown.
        if (zipFile == null)
            return;

        uris.add(zipFile);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the app picked in the chooser read the zip's content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivity(Intent.createChooser(intent,"Share CALApp logs to:"));

    }

    private Intent createShareIntent(String sendTo, String emailSubject, String emailBody) {
        // ACTION_SEND_MULTIPLE lets shareLogs attach the URI list under EXTRA_STREAM; the subject
        // and body go in as extras.
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        return sendIntent;
    }

    public final void loadLogFile() {

        StringBuilder text = new StringBuilder();
        try {
            File latestServerLogFile = CALStorageUtil.getLatestServerLogFile();

            File file = new File(latestServerLogFile.getAbsolutePath());
            BufferedReader br = new BufferedReader(new FileReader(file));
            String line;

            // Each line gets a trailing newline, so a non-empty file yields text ending in a
            // newline.
            while ((line = br.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
            br.close();
        }
        catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error reading file!", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

        logText = text.toString();
    }

    public final void onScrollTopClicked(View view) {
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    public final void onScrollBottomClicked(View view) {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final void onShareClicked(View view) {
        shareLogs();
    }
}
