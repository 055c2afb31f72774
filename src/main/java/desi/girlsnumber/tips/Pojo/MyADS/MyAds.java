/*
 * Gson fills data by field name from the answer's data object, and getData returns it unchanged.
 */
package desi.girlsnumber.tips.Pojo.MyADS;

/**
 * The ad-id answer; data is null when the server has no ids for the package.
 */
public class MyAds
{
	private Data data;

	public Data getData ()
	{
		return data;
	}
}
