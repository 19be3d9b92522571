/*
 * Holds the loading layout's text view and progress bar ids.
 */
package eu.welsalor.mobile.view.loading;

public final class LoadingViewIds {
    public static int progressBarId = R.id.cccl_progress_bar_id;
    public static int textViewId = R.id.cccl_text_view_id;
}
