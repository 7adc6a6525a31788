/*
 * Binds the views of a dialog with a chapter panel, an editor, a toolbar, two RegexPanel views, a
 * section header and two TextViews. The static bind looks each child up by resource id under a
 * given root and stops at the first missing view with an exception naming it. When all are found,
 * it passes them to the constructor, which maps them to fields by position. getRoot returns the
 * LinearLayout root.
 */
package com.teltavik.bk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavik.bk.R;

import rows.RegexPanel;
import rows.SectionHeader;

import editor.EditorView;

import chapter.ChapterPanel;

public final class DialogRecyclerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ChapterPanel chapterPanel;

    @NonNull
    public final EditorView editorView;

    @NonNull
    public final RegexPanel regexPanel;

    @NonNull
    public final RegexPanel secondRegexPanel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SectionHeader sectionHeader;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order differs from field order: titleBar comes third and titleText1 fourth, while
     * the fields list toolbar after the regex panels. bind passes arguments in this parameter
     * order.
     */
    public DialogRecyclerViewBinding(@NonNull LinearLayout rootView,
            @NonNull ChapterPanel fontFamilySection,
            @NonNull EditorView editCustomCss,
            @NonNull Toolbar titleBar,
            @NonNull TextView titleText1,
            @NonNull RegexPanel applyCssToWebToggle,
            @NonNull TextView titleText2,
            @NonNull RegexPanel applyCssToExportedPdfToggle,
            @NonNull SectionHeader recyclerView) {
        this.rootView = rootView;
        // chapterPanel takes fontFamilySection and editorView takes editCustomCss.
        this.chapterPanel = fontFamilySection;
        this.editorView = editCustomCss;
        // regexPanel takes applyCssToWebToggle and secondRegexPanel takes
        // applyCssToExportedPdfToggle.
        this.regexPanel = applyCssToWebToggle;
        this.secondRegexPanel = applyCssToExportedPdfToggle;
        // toolbar takes titleBar and sectionHeader takes the parameter named recyclerView, whose
        // type is SectionHeader.
        this.toolbar = titleBar;
        this.sectionHeader = recyclerView;
        // summaryText takes titleText2 and titleText takes titleText1, so the two TextViews cross
        // names on the way in.
        this.summaryText = titleText2;
        this.titleText = titleText1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Finds eight required children under rootView one after another. If any lookup returns null,
     * the remaining ones are skipped and execution falls through to the exception below.
     */
    @NonNull
    public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup being attempted, so after a failed lookup it names
        // the first view that was not found.
        int id = R.id.chapter_panel;
        ChapterPanel fontFamilySection = ViewBindings.findChildViewById(rootView, R.id.chapter_panel);
        // Each nested check runs only when every earlier view was found, so lookups happen in a
        // fixed order: chapter_panel, edit_custom_css, title_bar, text_custom_css, regex_panel,
        // summary_text, second_regex_panel, section_header.
        if (fontFamilySection != null) {
            id = R.id.edit_custom_css;
            EditorView editCustomCss = ViewBindings.findChildViewById(rootView, R.id.edit_custom_css);
            if (editCustomCss != null) {
                id = R.id.title_bar;
                Toolbar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
                if (titleBar != null) {
                    // The TextView found under text_custom_css becomes titleText1 and therefore
                    // the titleText field.
                    id = R.id.text_custom_css;
                    TextView titleText1 = ViewBindings.findChildViewById(rootView, R.id.text_custom_css);
                    if (titleText1 != null) {
                        id = R.id.regex_panel;
                        RegexPanel applyCssToWebToggle = ViewBindings.findChildViewById(rootView, R.id.regex_panel);
                        if (applyCssToWebToggle != null) {
                            // The TextView found under summary_text becomes titleText2 and
                            // therefore the summaryText field.
                            id = R.id.summary_text;
                            TextView titleText2 = ViewBindings.findChildViewById(rootView, R.id.summary_text);
                            if (titleText2 != null) {
                                id = R.id.second_regex_panel;
                                RegexPanel applyCssToExportedPdfToggle = ViewBindings.findChildViewById(rootView,
                                        R.id.second_regex_panel);
                                if (applyCssToExportedPdfToggle != null) {
                                    id = R.id.section_header;
                                    SectionHeader recyclerView = ViewBindings.findChildViewById(rootView,
                                            R.id.section_header);
                                    if (recyclerView != null) {
                                        // Casting rootView to LinearLayout throws
                                        // ClassCastException if the root has another type, even
                                        // when all eight children exist.
                                        return new DialogRecyclerViewBinding((LinearLayout) rootView,
                                                fontFamilySection,
                                                editCustomCss,
                                                titleBar,
                                                titleText1,
                                                applyCssToWebToggle,
                                                titleText2,
                                                applyCssToExportedPdfToggle,
                                                recyclerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup failed. For example, if chapter_panel and edit_custom_css
        // exist but title_bar does not, id is R.id.title_bar and the message names that resource.
        String message = "Missing required view with ID: ";
        // getResourceName gives the package-qualified resource name of the id; it throws
        // Resources.NotFoundException if the id cannot be resolved.
        String id1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(message.concat(id1));
    }

}
