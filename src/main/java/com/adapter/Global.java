/*
 * Holds two public static strings that any class can read or reassign.
 */
package com.adapter;

public class Global
{
	public static String bannerid = "ca-app-pub-3940256099942544/6300978111";
	public static String interid = "ca-app-pub-3940256099942544/1033173712";
}
