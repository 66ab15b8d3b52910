/*
 * Carries the category, page and sort order of a discounted-ads request and lets Android parcel
 * it. writeToParcel writes id, categoryId and sortMode, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package co.pridevia.cooking.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Request for one page of discounted ads of a category. id holds the page; sortMode 0 is newest
 * first, 1 the highest discount first.
 */
public class AdDiscountLoadRequest extends RecipeItem {
	public int id;
	private String categoryId;
	private int sortMode;

	public AdDiscountLoadRequest(String categoryId, int page, int sortMode) {
		this.categoryId = categoryId;
		this.id = page;
		this.sortMode = sortMode;
	}

	/**
	 * Must read in writeToParcel's order (int, String, int); reading in any other order gives the
	 * restored request the wrong fields.
	 */
	AdDiscountLoadRequest(Parcel in) {
		id = in.readInt();
		categoryId = in.readString();
		sortMode = in.readInt();
	}

	@Override
	public int getId() {
		return id;
	}

	/**
	 * Changing the id moves this same request to another page of the same category and sort.
	 */
	@Override
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * The category id is returned as the label that the overridden supertype method asks for.
	 */
	@Override
	public String getLabel() {
		return categoryId;
	}

	public int getSortMode() {
		return sortMode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(categoryId);
		dest.writeInt(sortMode);
	}

	public static final Parcelable.Creator<AdDiscountLoadRequest> CREATOR = new Parcelable.Creator<AdDiscountLoadRequest>() {
		public AdDiscountLoadRequest createFromParcel(Parcel in) {
			return new AdDiscountLoadRequest(in);
		}

		public AdDiscountLoadRequest[] newArray(int size) {
			return new AdDiscountLoadRequest[size];
		}
	};
}
