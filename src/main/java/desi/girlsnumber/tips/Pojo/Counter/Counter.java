package desi.girlsnumber.tips.Pojo.Counter;

/**
 * The download counter's answer. The app only posts the count and reads nothing back from it.
 */
public class Counter
{
}
