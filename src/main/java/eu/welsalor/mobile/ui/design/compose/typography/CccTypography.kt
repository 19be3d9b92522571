/*
 * Holds the app's text styles: eleven stored base styles and many derived names that screens read.
 * The public constructor takes a font family and one style per role. It runs each style through
 * withDefaultFontFamily, so only styles lacking a family receive it, and forwards the results to
 * the private constructor that stores them. Derived names are getters evaluated on every read,
 * returning a base style or a copy with one changed weight, size or decoration. Equality, hashing
 * and toString look only at the eleven stored styles.
 */
package eu.welsalor.mobile.ui.design.compose.typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em

/**
 * Stores the styles exactly as given; since it is private, every instance comes through the public
 * constructor, so each stored style has had a missing font family filled in.
 */
public class CccTypography private constructor(
  /**
   * Big heading.
   */
  public val heading0: TextStyle,
  public val heading1: TextStyle,
  public val heading2: TextStyle,
  public val subheader: TextStyle,
  /**
   * Small body copy.
   */
  public val smallBody: TextStyle,
  public val smallBodySecondary: TextStyle,
  /**
   * Body copy.
   */
  public val bodyCopy: TextStyle,
  public val bodyCopySecondary: TextStyle,
  public val captions: TextStyle,
  /**
   * Typography style for button's label.
   */
  public val button: TextStyle,
  public val welcomeMessage: TextStyle,
) {
  /**
   * Default sizes run from 10 sp for captions to 32 sp for heading0. Each secondary style keeps
   * its base size but moves from Medium to Bold, and bodyCopySecondary adds 0.04 em letter
   * spacing. welcomeMessage is the only default with a color. None of the defaults sets a font
   * family, so all of them take defaultFontFamily, which itself falls back to FontFamily.Default.
   */
  public constructor(
    defaultFontFamily: FontFamily = FontFamily.Companion.Default,
    heading0: TextStyle = TextStyle(
      fontSize = 32.sp,
      fontWeight = FontWeight.Companion.Normal,
    ),
    heading1: TextStyle = TextStyle(
      fontSize = 24.sp,
      fontWeight = FontWeight.Companion.Normal,
    ),
    heading2: TextStyle = TextStyle(
      fontSize = 20.sp,
      fontWeight = FontWeight.Companion.Normal,
    ),
    subheader: TextStyle = TextStyle(
      fontSize = 16.sp,
      fontWeight = FontWeight.Companion.Medium,
    ),
    smallBody: TextStyle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Companion.Medium,
    ),
    smallBodySecondary: TextStyle = TextStyle(
      fontSize = 12.sp,
      fontWeight = FontWeight.Companion.Bold,
    ),
    bodyCopy: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Companion.Medium,
    ),
    bodyCopySecondary: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Companion.Bold,
      letterSpacing = 0.04.em,
    ),
    captions: TextStyle = TextStyle(
      fontSize = 10.sp,
      fontWeight = FontWeight.Companion.Medium,
    ),
    button: TextStyle = TextStyle(
      fontSize = 14.sp,
      fontWeight = FontWeight.Companion.Medium,
      letterSpacing = 0.sp,
    ),
    welcomeMessage: TextStyle = TextStyle(
      fontSize = 18.sp,
      fontWeight = FontWeight.Companion.Bold,
      color = Color.Companion.Black,
    ),
  ) : this(
    heading0 = withDefaultFontFamily(heading0, defaultFontFamily),
    heading1 = withDefaultFontFamily(heading1, defaultFontFamily),
    heading2 = withDefaultFontFamily(heading2, defaultFontFamily),
    subheader = withDefaultFontFamily(subheader, defaultFontFamily),
    smallBody = withDefaultFontFamily(smallBody, defaultFontFamily),
    smallBodySecondary = withDefaultFontFamily(smallBodySecondary, defaultFontFamily),
    bodyCopy = withDefaultFontFamily(bodyCopy, defaultFontFamily),
    bodyCopySecondary = withDefaultFontFamily(bodyCopySecondary, defaultFontFamily),
    button = withDefaultFontFamily(button, defaultFontFamily),
    captions = withDefaultFontFamily(captions, defaultFontFamily),
    welcomeMessage = withDefaultFontFamily(welcomeMessage, defaultFontFamily),
  )

  /**
   * The names callers read: body copy and captions.
   */
  public val body: TextStyle get() = bodyCopy
  public val caption: TextStyle get() = captions

  /**
   * The other names the screens read, each one of the styles above.
   */
  public val h1: TextStyle get() = heading1
  /**
   * Getters that call copy build a new TextStyle on every read, changing only the named attribute;
   * here heading2's 20 sp Normal becomes 20 sp Light.
   */
  public val h2Light: TextStyle get() = heading2.copy(fontWeight = FontWeight.Companion.Light)
  public val h3: TextStyle get() = heading2
  public val h4: TextStyle get() = subheader
  public val h6: TextStyle get() = subheader
  public val heading: TextStyle get() = heading1
  public val headline: TextStyle get() = heading2
  public val textH2: TextStyle get() = heading2
  /**
   * With the default heading2, which is already Normal, this equals heading2; it differs only when
   * a caller passed heading2 with another weight.
   */
  public val xlTextNormal: TextStyle get() = heading2.copy(fontWeight = FontWeight.Companion.Normal)
  public val title: TextStyle get() = heading2
  public val titleLarge: TextStyle get() = heading1
  /**
   * Default result: 20 sp Bold.
   */
  public val title2Bold: TextStyle get() = heading2.copy(fontWeight = FontWeight.Companion.Bold)
  public val topBarTitle: TextStyle get() = subheader
  public val subtitle: TextStyle get() = subheader
  public val subtitle1: TextStyle get() = subheader
  /**
   * paragraphBig and bodyLarge both give bodyCopy at 16 sp, still Medium by default; body16Regular
   * also drops the weight to Normal.
   */
  public val paragraphBig: TextStyle get() = bodyCopy.copy(fontSize = 16.sp)
  public val bodyLarge: TextStyle get() = bodyCopy.copy(fontSize = 16.sp)
  public val body16Regular: TextStyle get() = bodyCopy.copy(fontSize = 16.sp, fontWeight = FontWeight.Companion.Normal)
  public val body1: TextStyle get() = bodyCopy
  public val bodyMedium: TextStyle get() = bodyCopy
  public val bodyM: TextStyle get() = bodyCopy
  public val bodyText: TextStyle get() = bodyCopy
  public val textBase: TextStyle get() = bodyCopy
  /**
   * Default result: 14 sp Normal, with bodyCopy's family kept.
   */
  public val textRegular: TextStyle get() = bodyCopy.copy(fontWeight = FontWeight.Companion.Normal)
  public val labelLarge: TextStyle get() = bodyCopy
  public val bodyB2: TextStyle get() = bodyCopySecondary
  public val styleTextDefaultMediumBold: TextStyle get() = bodyCopySecondary
  public val swipeLabel: TextStyle get() = bodyCopySecondary
  /**
   * Keeps bodyCopy's size, weight and family and adds an underline; link reads this getter, so it
   * too yields a fresh copy each time.
   */
  public val textLink: TextStyle get() = bodyCopy.copy(textDecoration = TextDecoration.Companion.Underline)
  public val link: TextStyle get() = textLink
  public val body2: TextStyle get() = smallBody
  public val bodySmall: TextStyle get() = smallBody
  public val small: TextStyle get() = smallBody
  public val label: TextStyle get() = smallBody
  public val label12Medium: TextStyle get() = smallBody
  public val legalDocumentDefault: TextStyle get() = smallBody
  /**
   * Default result: 12 sp Normal.
   */
  public val textTertiaryNormal: TextStyle get() = smallBody.copy(fontWeight = FontWeight.Companion.Normal)
  public val bodySSemiBold: TextStyle get() = smallBodySecondary
  public val body3: TextStyle get() = captions
  public val labelSmall: TextStyle get() = captions
  public val overline: TextStyle get() = captions
  /**
   * Both this and captionXsRegular give captions at Normal weight, 10 sp by default.
   */
  public val bodyXSTextRegular: TextStyle get() = captions.copy(fontWeight = FontWeight.Companion.Normal)
  public val captionXsRegular: TextStyle get() = captions.copy(fontWeight = FontWeight.Companion.Normal)
  /**
   * button1 and button2 return the stored button style itself, which by default is 14 sp Medium
   * with zero letter spacing.
   */
  public val button1: TextStyle get() = button
  public val button2: TextStyle get() = button

  /**
   * Compares the eleven stored styles in declaration order and stops at the first mismatch. Null
   * or an object of another class fails the class check, which also lets the cast below succeed.
   * Derived getters are left out because they follow from the stored styles.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    other as CccTypography
    if (heading0 != other.heading0) return false
    if (heading1 != other.heading1) return false
    if (heading2 != other.heading2) return false
    if (subheader != other.subheader) return false
    if (smallBody != other.smallBody) return false
    if (smallBodySecondary != other.smallBodySecondary) return false
    if (bodyCopy != other.bodyCopy) return false
    if (bodyCopySecondary != other.bodyCopySecondary) return false
    if (captions != other.captions) return false
    if (button != other.button) return false
    if (welcomeMessage != other.welcomeMessage) return false
    return true
  }

  /**
   * Folds the same eleven hashes that equals compares, multiplying the running value by 31 before
   * adding the next, so equal instances hash alike; Int overflow simply wraps.
   */
  override fun hashCode(): Int {
    var result = heading0.hashCode()
    result = 31 * result + heading1.hashCode()
    result = 31 * result + heading2.hashCode()
    result = 31 * result + subheader.hashCode()
    result = 31 * result + smallBody.hashCode()
    result = 31 * result + smallBodySecondary.hashCode()
    result = 31 * result + bodyCopy.hashCode()
    result = 31 * result + bodyCopySecondary.hashCode()
    result = 31 * result + captions.hashCode()
    result = 31 * result + button.hashCode()
    result = 31 * result + welcomeMessage.hashCode()
    return result
  }

  /**
   * Prints only the eleven stored styles, in declaration order; derived names do not appear.
   */
  override fun toString(): String {
    return "CccTypography(heading0=$heading0, heading1=$heading1, heading2=$heading2, subheader=$subheader, " +
      "smallBody=$smallBody, smallBodySecondary=$smallBodySecondary, bodyCopy=$bodyCopy, " +
      "bodyCopySecondary=$bodyCopySecondary, captions=$captions, button=$button, welcomeMessage=$welcomeMessage)"
  }
}
