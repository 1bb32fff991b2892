package menu;

/**
 * Stand-in for appcompat's MenuBuilder.
 */
public class MenuModel {
}
