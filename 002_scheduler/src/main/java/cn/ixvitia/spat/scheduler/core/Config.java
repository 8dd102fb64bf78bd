/*
 * Declares an empty configuration class with no members.
 */
package cn.ixvitia.spat.scheduler.core;

public class Config{

}
