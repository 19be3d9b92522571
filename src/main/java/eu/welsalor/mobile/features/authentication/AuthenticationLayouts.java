/*
 * layout1 to layout8 are literal numbers written into this class, while the named fields read
 * their R.layout entry when the class initializes; every field is a mutable static int.
 */
package eu.welsalor.mobile.features.authentication;

/**
 * The pool of generated layouts.
 */
public final class AuthenticationLayouts {
  public static int layout1 = 2131558437;

  public static int layout2 = 2131558476;

  public static int layout3 = 2131558516;

  public static int layout4 = 2131558527;

  public static int layout5 = 2131558561;

  public static int layout6 = 2131558652;

  public static int layout7 = 2131558847;

  public static int layout8 = 2131558913;

  public static int authentication_form = R.layout.authentication_form;

  public static int buttonLayout = R.layout.button_layout;

  public static int confirmEmail = R.layout.confirm_email;

  public static int register_user_data_fragment = R.layout.register_user_data_fragment;

  public static int textInput = R.layout.text_input;
}
