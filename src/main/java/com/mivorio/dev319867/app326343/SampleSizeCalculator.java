package com.mivorio.dev319867.app326343;

import android.graphics.BitmapFactory;

/**
 * A class to calculate sample sizes that keep decoded bitmaps within the
 * maximum texture size.
 */
public final class SampleSizeCalculator
{
	/** Maximum texture width, or 0 if unknown. */
	static int maxTextureWidth = 0;

	/** Maximum texture height, or 0 if unknown. */
	static int maxTextureHeight = 0;

	/**
	 * Calculates the sample size for some options, using
	 * {@link android.graphics.BitmapFactory.Options} to get the image dimensions, and the
	 * maximum texture size as a limit.
	 * @return What sample size must be used to load a given set of bitmap options.
	 */
	static int calculateSampleSize(BitmapFactory.Options options, int sourceXPixels, int sourceYPixels)
	{
		int inXSize;
		int inYSize;
		final int outXSize; // max texture width we can load.
		final int outYSize; // max texture height we can load.
		int sampleSize;

		inYSize = options.outHeight;
		inXSize = options.outWidth;
		// An unknown limit (0) is treated as 1024 in either direction.
		outXSize = (SampleSizeCalculator.maxTextureWidth > 0 ? SampleSizeCalculator.maxTextureWidth : 1024);
		outYSize = (SampleSizeCalculator.maxTextureHeight > 0 ? SampleSizeCalculator.maxTextureHeight : 1024);
		// A texture limit below 1024 replaces the requested size.
		sourceXPixels = ((1024 > outXSize) ? outXSize : sourceXPixels);
		sourceYPixels = ((1024 > outYSize) ? outYSize : sourceYPixels);
		// Only powers of two are tried, with integer division. Example: a 3000 x 2000 image with
		// 1024 limits fails at 1 (3000) and 2 (1500), and 4 gives 750 x 500, so 4 is returned.
		for (sampleSize = 1; (inYSize / sampleSize) > sourceYPixels || (inXSize / sampleSize) > sourceXPixels; sampleSize *= 2)
		{
			// double the sample size until the image fits.
		}
		return sampleSize;
	}
}
