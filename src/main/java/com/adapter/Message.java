/*
 * A mutable holder for one message string, which stays null until setsms is called.
 */
package com.adapter;

public class Message
{
	private String sms;

	public String getsms()
	{
		return sms;
	}

	public void setsms(String sms)
	{
		this.sms = sms;
	}
}
