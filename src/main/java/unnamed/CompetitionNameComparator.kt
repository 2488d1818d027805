/*
 * Comparator for competition-season relations, shared through one companion instance.
 */
package unnamed

import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto

class CompetitionNameComparator : (ManagedCompetitionSeasonRelationDto, ManagedCompetitionSeasonRelationDto) -> Int {
    override fun invoke(
        o1: ManagedCompetitionSeasonRelationDto,
        o2: ManagedCompetitionSeasonRelationDto
    ): Int {
        // Arguments are compared in reverse, so names sort descending: "B" comes before "A".
        return o2.managedCompetition.competitionName.compareTo(o1.managedCompetition.competitionName)
    }

    companion object {
        val competitionComparator = CompetitionNameComparator()
    }
}
