/*
 * Holds one wallpaper's details, which Room stores as a row of the FAVORITES table and Android
 * passes between components as a Parcel. writeToParcel and CREATOR must handle the fields in the
 * same order.
 */
package com.telsalor.wallp.data.models;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

@Entity(tableName = "FAVORITES")
public final class Wallpaper implements Parcelable {

	@ColumnInfo(name = "NAME")
	public final String name;
	@ColumnInfo(name = "AUTHOR")
	public final String author;
	@ColumnInfo(name = "COLLECTIONS")
	public final String collections;
	@ColumnInfo(name = "DOWNLOADABLE")
	public final boolean downloadable;
	@ColumnInfo(name = "URL")
	public final String url;
	@ColumnInfo(name = "THUMB_URL")
	public final String thumbUrl;
	@ColumnInfo(name = "SIZE")
	public final long size;
	@ColumnInfo(name = "DIMENSIONS")
	public final String dimensions;
	@ColumnInfo(name = "COPYRIGHT")
	public final String copyright;
	/**
	 * With autoGenerate, Room treats an id of 0 on insert as unset and assigns the next row id.
	 */
	@PrimaryKey(autoGenerate = true)
	@ColumnInfo(name = "ID")
	public final long id;

	public Wallpaper(String name, String author, String collections, boolean downloadable, String url,
			String thumbUrl, long size, String dimensions, String copyright, long id) {
		this.name = name;
		this.author = author;
		this.collections = collections;
		this.downloadable = downloadable;
		this.url = url;
		this.thumbUrl = thumbUrl;
		this.size = size;
		this.dimensions = dimensions;
		this.copyright = copyright;
		this.id = id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(author);
		dest.writeString(collections);
		// The flag travels as an int, 1 or 0, and CREATOR reads any non-zero value back as true.
		dest.writeInt(downloadable ? 1 : 0);
		dest.writeString(url);
		dest.writeString(thumbUrl);
		dest.writeLong(size);
		dest.writeString(dimensions);
		dest.writeString(copyright);
		dest.writeLong(id);
	}

	public static final Creator<Wallpaper> CREATOR = new Creator<Wallpaper>() {
		@Override
		public Wallpaper createFromParcel(Parcel in) {
			// Java evaluates arguments left to right, so these reads follow the constructor's
			// parameter order, which must match the write order in writeToParcel; a new field has
			// to be added to both.
			return new Wallpaper(in.readString(), in.readString(), in.readString(), in.readInt() != 0,
					in.readString(), in.readString(), in.readLong(), in.readString(), in.readString(), in.readLong());
		}

		@Override
		public Wallpaper[] newArray(int size) {
			return new Wallpaper[size];
		}
	};
}
