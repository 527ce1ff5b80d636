/*
 * Holds a third-party account profile and its access and refresh tokens as plain strings.
 */
package app.model;

public class ThirdPartyUser {
	public String unionid;
	public String openid;
	public String uid;
	public String gender;
	public String screen_name;
	public String profile_image_url;
	public String access_token;
	public String refresh_token;

}
