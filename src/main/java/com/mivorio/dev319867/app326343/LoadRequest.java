package com.mivorio.dev319867.app326343;

/**
 * target and index are set after construction. index points into the loader's typed array.
 */
final class LoadRequest {
    final DrawableLoader loader;
	public DrawableCallback target;
	public int index;
	
	LoadRequest(DrawableLoader loader) {
        this.loader = loader;
    }
}
