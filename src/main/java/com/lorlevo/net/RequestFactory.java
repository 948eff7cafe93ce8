/*
 * Outgoing request calls, one per server action. They return nothing; replies come back later as
 * ClientEventHandler callbacks such as onUserChangePlayerNameRes.
 */
package com.lorlevo.net;

public interface RequestFactory {
	void user_login();

	void user_changePlayerName(String name);

	void battle_getReportContent(int reportId);

	void battle_joinStationBattle(int stationId, int fiefId, int hero);

	void pvpBattle_getPvpRoomInfoList(int page, int size);

	void quest_awardMainQuest(int questId);

	void item_openCard(int itemId);

	void hero_upgrade(int fiefId, int hero);
}
