/*
 * Holds the text and image values of one ad, with getters and setters, a body that can be built up
 * in pieces, and an equality test based on link plus footer or body.
 */
package ad.core;

/**
 * 광고 컨텐츠를 제공하는 클래스.
 */
public final class AdData {

	private String thumbnail;
	private String link;
	private String image;
	private String body;
	private String title = null;
	private String extra = null;
	private String footer = null;

	public String getLink() {
		return this.link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImage() {
		return this.image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getThumbnail() {
		return this.thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getBody() {
		return this.body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getFooter() {
		return footer;
	}

	/**
	 * A null body is replaced rather than joined, so appending "b" to a null body gives "b", not
	 * "nullb".
	 */
	public void appendBody(String append) {
		if (this.body != null) {
			this.body += append;
		} else {
			this.body = append;
		}
	}

	/**
	 * Two ads are equal only when their links match (both null counts as a match) and then either
	 * both footers are non-null and equal or both bodies are non-null and equal; differing footers
	 * still fall through to the body check, and title, image, thumbnail and extra are never
	 * compared.
	 */
	@Override
	public boolean equals(Object object) {
		boolean result = false;
		AdData ad = (object instanceof AdData) ? (AdData) object : null;

		if (ad != null) {
			try {
				if (link == null ? ad.getLink() == null : link.equals(ad.getLink())) {
					if (getFooter() != null && ad.getFooter() != null && getFooter().equals(ad.getFooter())) {
						return true;
					} else if (getBody() != null && ad.getBody() != null && getBody().equals(ad.getBody())) {
						return true;
					}
				}
			} catch (Exception e) {
				AdCommon.log("Ad", e.toString());
			}
		}
		return result;
	}

	public String getTitle() {
		return title;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
