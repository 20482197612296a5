package com.hindiserials.hinditv.shows.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hindiserials.hinditv.shows.domain.Video;
import com.hindiserials.hinditv.shows.ui.VideoClickListener;

import java.util.List;

import ra.itbenefit.android.calendar2015.R;

/**
 * Lists videos in rows of episode_listting_row and passes a row click on to its VideoClickListener.
 */
public class VideosListView extends ListView
{
	public VideosListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setVideos(List<Video> videos)
	{
		setAdapter(new ArrayAdapter<Video>(getContext(), R.layout.episode_listting_row, R.id.userVideoTitleTextView, videos)
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				View row = super.getView(position, convertView, parent);
				((TextView) row.findViewById(R.id.userVideoTitleTextView)).setText(getItem(position).getTitle());
				return row;
			}
		});
	}

	public void setOnVideoClickListener(final VideoClickListener listener)
	{
		setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				listener.onVideoClicked((Video) parent.getItemAtPosition(position));
			}
		});
	}
}
