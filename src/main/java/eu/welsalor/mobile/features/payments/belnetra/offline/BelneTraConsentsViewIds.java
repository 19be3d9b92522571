package eu.welsalor.mobile.features.payments.belnetra.offline;

/**
 * These are non-final copies of resource ids. BelneTraConsentsBinding.bind looks views up through
 * them, so reassigning one changes which view is found.
 */
public final class BelneTraConsentsViewIds {
  public static int secondaryButtonId = R.id.secondaryButton;

  public static int primaryButtonId = R.id.primaryButton;

  public static int scrollViewId = R.id.scrollView;

  public static int groupId = R.id.group;

  public static int consentsViewId = R.id.consentsView;

  public static int errorViewId = R.id.errorView;

  public static int imageViewId = R.id.imageView;

  public static int loadingViewId = R.id.loadingView;

  public static int textViewId = R.id.textView;

  public static int toolbarId = R.id.toolbar;
}
