package com.mivorio.dev319867.app326343;

/**
 * An enumeration of the supported store types.
 */
public enum StoreType
{
	/**
	 * Type constant representing Google Play Store.
	 */
	GOOGLE_PLAY(0),

	/**
	 * Type constant representing Amazon App Store.
	 */
	AMAZON_APP_STORE(1),

	/**
	 * Type constant representing the Samsung Apps store.
	 */
	SAMSUNG_APP_STORE(2);

	/** The numeric ID of the store. */
	private final int storeId;

	/**
	 * Constructs a store type enum with the given numeric ID.
	 * @param storeId The numeric ID of the store.
	 */
	private StoreType(final int storeId)
	{
		// detect compares these ids with 0, so changing them changes which store it returns.
		this.storeId = storeId;
	}

	/**
	 * Returns the first store type whose numeric ID is 0.
	 * @return The selected store type, or {@link StoreType#GOOGLE_PLAY}
	 * if none matches.
	 */
	public static StoreType detect()
	{
		// With the ids fixed at 0, 1 and 2, the first check always matches and GOOGLE_PLAY is
		// returned.
		if (GOOGLE_PLAY.storeId == 0) return StoreType.GOOGLE_PLAY;
		if (AMAZON_APP_STORE.storeId == 0) return StoreType.AMAZON_APP_STORE;
		if (SAMSUNG_APP_STORE.storeId == 0) return StoreType.SAMSUNG_APP_STORE;
		return StoreType.GOOGLE_PLAY;
	}
}
