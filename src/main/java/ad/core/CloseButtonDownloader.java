/*
 * Background thread that fetches the close button bitmap and stores it in AdCommon, where the
 * interstitial activity reads it when it first builds its button. If the download throws, it
 * decodes a bitmap built into the code instead, so an image is set in either case unless decoding
 * also fails. Start it with start() so the network call stays off the caller's thread.
 */
package ad.core;

final class CloseButtonDownloader extends Thread {

	CloseButtonDownloader(String name) {
		super(name);
	}

	@Override
	public void run() {
		AdCommon.log("AdCommom", "CLOSE BUTTON DOWNLOAD START");

		try {
			// Whatever the download returns is stored as-is; only an exception leads to the
			// built-in image.
			AdCommon.setCloseButtonImage(AdUtils.downloadBitmap("http://cdn.adserver.example/image/close_button.png"));

		} catch (Exception e) {
			// Catches every exception type, including a malformed response as well as network
			// errors.
			AdCommon.log("AdCommom", "USE INTERNAL BUTTON IMAGE");

			// fall back to the bundled close button image
			AdCommon.setCloseButtonImage(AdUtils.decodeBase64Bitmap("iVBORw0KGgoAAAANSUhEUgAAADIAAAAyCAYAAAAeP4ixAAAABHNCSVQICAgIfAhkiAAAAzpJREFUaIHtmd1KG0EUx/+zkST2TkgFpSRIvKk30iJ4Zz70Jdp8YS77CH2DvkAv643QhzBft9JSqJH0UiaUXTFBECKNcWdOb7pBXWfX7CZxrfnBkM3u2TnnP3NmZ2aXwYHXicTSQNPKjLF3AJacbB8Bg4i+hqX88otzg6msVldXX4WAn283NuZfLi5GGGMaEU0zUCWMMRCR7JydXf34/v2PANbnVMYkxO6bzc0X8UQienl5CSEEgiQkFApp8URingD27fBwV1MZE1E+mUxGer0eTNMMjAgAICKYpoler4dkMhkhoryyRwDEhBDMNM2pBTgqpmlCCMEAxJx6ZIoh+YOIoB4jRJBSBl6QFaOjkJu/QYaI4JhaT0WEc4/gaYghIhDwTMaIlx5pt9vD43g8PrF7LNxTy6OQg4OD4fHOzo5rYO12G5VKZfi/XC6P5M+K0XWwj1puUqlUwDlX2nLOb4nw43eiQgCgWq3eK4Zzjmq1Oja/YxdSKpVsddVqtVtiOOeo1Wo2u1KpNAEhPsQUi0VbffV6HZxzcM5Rr9dt14vFomd/BKiFQMrh0t1LKRQKtiobjQYajYbtfKFQ8OxHCAFIqRZiPZ/9lHw+r2wni3w+79uPdBLit3Kr5HI5pYhcLjc2P8p5RBLh/PwcFxcXrq3qhK7rymtHR0dYXl72Vf/19TWk42An8p1euq6j2Wwqg2g2m9B13XdakZuQSYoYpxjH1LLUSildg7mLYRhotVq289vb2wBgmwiPj4+xtraGpaXR3zg9qEe8pJZKRDabHdpks1nb9VarBcMwgpNa94nIZDI2u0wmc68Yr35dXz6MWuFd0um00jadTvtuQOueiS4aU6mUq30qlRqL37HvELe2tkay93qPhfsOEf/Jnh03nlhBhogAKZ2XKE9FiJzEGJk2z2eMOM0NQeLBE2LQ+ff1yuGpBXSFEAsAWFBFaZqGwWAgAfx22urunZ6e9iORCBhjYEz5uXHqWPGEw2F0Op0rKeW+U3QLAD6urKx8iMVi4Wg0OudlST8JNE1Dv98X3W736uTk5DOAT27NHAKwC+A9gPWJRzgaTQD7APYAiEeOZcaMGTNmzJgxVv4CXCPXOwd/AHEAAAAASUVORK5CYII="));
		}

		AdCommon.log("AdCommom", "CLOSE BUTTON DOWNLOAD END");
	}
}
