package eu.welsalor.mobile.screens.document;

/**
 * Injector of {@link DocumentFragment} that the generated fragment component implements.
 */
public interface DocumentFragmentComponent {
  void injectDocumentFragment(DocumentFragment fragment);
}
