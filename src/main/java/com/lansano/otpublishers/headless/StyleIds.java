package com.lansano.otpublishers.headless;

// Style resource ids; each field is named after its id in hex.
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class StyleIds
{
    // The base is 0x7f140000 (2132017152), and 0x17d (381) gives 2132017533.
    public static int style7f14017d = 2132017533;

    public static int style7f1402a4 = 2132017828;
}
