package com.weltatro.android;

import java.io.Serializable;

/**
 * One ad as the server described it; expirytime is in seconds, nextmessagecheck in milliseconds.
 */
public class BannerAd implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String adchannel;
	private String adtype;
	private String creativeId;
	private String bannerurl;
	private String bannerimageurl;
	private int bannerWidth;
	private int bannerHeight;
	private String url;
	private String phonenumber;
	private String direct;
	private String smsbody;
	private long expirytime;
	private long nextmessagecheck;

	public String getAdchannel()
	{
		return adchannel;
	}

	public void setAdchannel(String adchannel)
	{
		this.adchannel = adchannel;
	}

	public String getAdtype()
	{
		return adtype;
	}

	public void setAdtype(String adtype)
	{
		this.adtype = adtype;
	}

	public String getCreativeId()
	{
		return creativeId;
	}

	public void setCreativeId(String creativeId)
	{
		this.creativeId = creativeId;
	}

	public String getBannerurl()
	{
		return bannerurl;
	}

	public void setBannerurl(String bannerurl)
	{
		this.bannerurl = bannerurl;
	}

	public String getBannerimageurl()
	{
		return bannerimageurl;
	}

	public void setBannerimageurl(String bannerimageurl)
	{
		this.bannerimageurl = bannerimageurl;
	}

	public void setBannerWidth(int bannerWidth)
	{
		this.bannerWidth = bannerWidth;
	}

	public void setBannerHeight(int bannerHeight)
	{
		this.bannerHeight = bannerHeight;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getPhonenumber()
	{
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber)
	{
		this.phonenumber = phonenumber;
	}

	public void setDirect(String direct)
	{
		this.direct = direct;
	}

	public String getSmsbody()
	{
		return smsbody;
	}

	public void setSmsbody(String smsbody)
	{
		this.smsbody = smsbody;
	}

	public long getExpirytime()
	{
		return expirytime;
	}

	public void setExpirytime(long expirytime)
	{
		this.expirytime = expirytime;
	}

	public long getNextmessagecheck()
	{
		return nextmessagecheck;
	}

	public void setNextmessagecheck(long nextmessagecheck)
	{
		this.nextmessagecheck = nextmessagecheck;
	}
}
