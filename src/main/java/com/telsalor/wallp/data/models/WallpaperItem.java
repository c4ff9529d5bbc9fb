package com.telsalor.wallp.data.models;

/** What the picture at a wallpaper's url holds: its byte size and its pixel dimensions. */
public final class WallpaperItem {

	public final long size;
	public final String dimensions;

	public WallpaperItem(long size, String dimensions) {
		this.size = size;
		this.dimensions = dimensions;
	}
}
