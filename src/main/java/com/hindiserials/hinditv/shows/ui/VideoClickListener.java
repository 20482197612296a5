package com.hindiserials.hinditv.shows.ui;

import com.hindiserials.hinditv.shows.domain.Video;

public interface VideoClickListener
{
	void onVideoClicked(Video video);
}
