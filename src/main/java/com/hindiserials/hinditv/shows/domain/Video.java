package com.hindiserials.hinditv.shows.domain;

/**
 * One video of the listing: its title and the address of its page.
 */
public class Video
{
	private final String title;

	private final String url;

	public Video(String title, String url)
	{
		this.title = title;
		this.url = url;
	}

	public String getTitle()
	{
		return title;
	}

	public String getUrl()
	{
		return url;
	}
}
