package com.mivorio.dev319867.app326343;

/**
 * target and resId are set after construction. resId is an index into the loader's typed array.
 */
final class LoadRequest {
    final DrawableLoader loader;
	public DrawableCallback target;
	public int resId;
	
	LoadRequest(DrawableLoader loader) {
        this.loader = loader;
    }
}
